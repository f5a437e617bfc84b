/*
 * Drives a two-step chat room creation screen: the user first enters a topic, then the opening
 * message, with one button and one input field reused for both steps. Each step reconfigures the
 * field's hint, length filter and watcher and the button's label and listener, then passes the
 * collapsed text to the injected presenter. The presenter gets this activity as its view and calls
 * back through showProgress, showError and onChatRoomCreated. The screen property records the
 * current step: changing it reloads the ad, and analyticsParams reads it so tracked events carry
 * the step name. Router and presenter are detached in onDestroy.
 */
package etalon.sports.ru.chatrooms.create

import android.animation.LayoutTransition
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import chat.ChatMessage
import chat.ChatRoom
import etalon.sports.ru.ObjectType
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.Navigator
import etalon.sports.ru.base.ui.navigation.ChatNavigation
import etalon.sports.ru.base.ui.navigation.NavigationModule
import etalon.sports.ru.base.ui.navigation.Router
import etalon.sports.ru.chat.module.ChatMessagesModule
import etalon.sports.ru.chat.module.ChatModule
import etalon.sports.ru.chat.module.ChatSettingsModule
import etalon.sports.ru.chatrooms.ChatRoomsModule
import etalon.sports.ru.chatrooms.R
import etalon.sports.ru.chatrooms.databinding.ActivityCreateChatRoomBinding
import etalon.sports.ru.extension.collapseSpacesAndNewlines
import etalon.sports.ru.extension.collapseWhitespace
import etalon.sports.ru.extension.intOrZero
import etalon.sports.ru.user.module.UserModule
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class CreateChatRoomActivity : BaseActivity(), CreateChatRoomView, ChatNavigation {

    /**
     * Koin receives this activity as a parameter, so the presenter reports back to this instance.
     */
    private val presenter: CreateChatRoomPresenter by inject { parametersOf(this@CreateChatRoomActivity) }

    private val navigator: Navigator by inject()

    /**
     * Built on first use, which happens in showProgress.
     */
    private val nextButtonHolder by lazy {
        NextButtonHolder(viewBinding.btnNext)
    }

    private val router: Router by inject { parametersOf(this@CreateChatRoomActivity) }

    /**
     * Starts at "topic", so the assignment in setupTopicInput matches it and triggers no ad
     * reload; only the switch to "text" does.
     */
    private val topicProperty = TopicProperty("topic")
    private var screen by topicProperty

    /**
     * requireViewById throws if the root view is missing, so the binding must not be read before
     * the layout is set.
     */
    private val viewBinding by viewBinding {
        ActivityCreateChatRoomBinding.bind(
            ActivityCompat.requireViewById(this,
                R.id.root
            )
        )
    }

    /**
     * A getter, so each read builds a fresh list of modules.
     */
    override val modules: List<Module>
        get() = listOf(
            ChatRoomsModule.module(),
            NavigationModule.module(),
            ChatModule.module(),
            ChatMessagesModule.module(),
            UserModule.module(),
            ChatSettingsModule.module()
        )

    override val layoutId = R.layout.activity_create_chat_room

    override fun onDestroy() {
        super.onDestroy()
        // Router and presenter were both given this activity at injection and are detached here as
        // it goes away.
        router.detach()
        presenter.detach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CHANGING animates size changes inside the root, such as the counter being hidden when
        // the message step starts.
        viewBinding.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        setupTopicInput()
    }

    override fun onResume() {
        super.onResume()

        // The ad reloads on every resume as well as on each step change.
        loadAd(AdsConfig.adParams)
    }

    private fun setupTopicInput() {
        screen = "topic"
        // The button stays disabled until the watcher sees a non-empty topic.
        viewBinding.btnNext.isEnabled = false
        viewBinding.btnNext.setText(R.string.send_topic)
        viewBinding.btnNext.setOnClickListener {
            // The topic is read before setupTextInput runs, because that method clears the same
            // field.
            presenter.sendTopic(viewBinding.etMessage.text.toString().collapseWhitespace())
            setupTextInput()
        }

        val maxTitleSize = resources.getInteger(R.integer.topic_max_length)
        viewBinding.etMessage.setHint(R.string.topic_hint)
        viewBinding.etMessage.filters = arrayOf(InputFilter.LengthFilter(maxTitleSize))
        viewBinding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                viewBinding.txtCountSymbols.text =
                    (maxTitleSize - editable?.length.intOrZero()).toString()
                viewBinding.btnNext.isEnabled = editable.toString().collapseWhitespace().isNotEmpty()
            }
        })
        // Set before any typing, so it shows the full allowance.
        viewBinding.txtCountSymbols.text = "$maxTitleSize"
    }

    private fun setupTextInput() {
        // Changing the step to "text" fires TopicProperty, which reloads the ad.
        screen = "text"
        viewBinding.txtCountSymbols.visibility = View.GONE
        viewBinding.btnNext.isEnabled = false
        viewBinding.btnNext.setText(R.string.send)
        viewBinding.btnNext.setOnClickListener {
            // "try" is logged before sending; the success and error statuses come later through
            // onChatRoomCreated and showError.
            trackEvent(AnalyticsEvent.CREATE_CHAT.withStatus("try"))
            presenter.sendText(viewBinding.etMessage.text.toString().collapseSpacesAndNewlines())
            presenter.finishInput()
        }
        viewBinding.etMessage.text?.clear()
        viewBinding.etMessage.setHint(R.string.message_hint)
        // An empty filter array lifts the topic length limit for the message.
        viewBinding.etMessage.filters = emptyArray()
        viewBinding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                viewBinding.btnNext.isEnabled =
                    editable.toString().collapseSpacesAndNewlines().isNotEmpty()
            }
        })
    }

    override fun showError(e: Throwable?) {
        // A null throwable or message gives an empty status and an empty toast.
        trackEvent(AnalyticsEvent.CREATE_CHAT.withStatus(e?.message.orEmpty()))
        Toast.makeText(this, e?.message.orEmpty(), Toast.LENGTH_SHORT).show()
    }

    override fun openChatMessages(chatId: String, title: String) {
        startActivity(navigator.getIntent(ObjectType.CHAT, chatId, title))
    }

    override fun openChatSettings(chatId: String, title: String) {
        startActivity(navigator.settingsIntent(chatId, title))
    }

    override fun trackEvent(event: Map<String, Any>) {
        Analytics.track(event, analyticsParams)
    }

    override fun showProgress(needShow: Boolean) {
        // The enabled state changes on the calling thread, while the holder update goes through
        // runOnUiThread, which runs at once when already on the UI thread.
        viewBinding.btnNext.isEnabled = !needShow
        runOnUiThread {
            if (needShow) nextButtonHolder.showProgress() else {
                nextButtonHolder.hideProgress()
                // When progress ends, the label is reset to send, the label of the message step.
                viewBinding.btnNext.setText(R.string.send)
            }
        }
    }

    override fun onChatRoomCreated(chatRoom: ChatRoom, chatMessage: ChatMessage) {
        trackEvent(AnalyticsEvent.CREATE_CHAT.withStatus("success"))
        // finish only schedules teardown, so onDestroy has not yet detached the router when
        // openChatRoom runs next.
        finish()

        router.openChatRoom(chatRoom.id, chatRoom.title)
    }

    override val analyticsParams
        get() = AnalyticsScreen.CHAT_EDITOR.params(screen)

    /**
     * Observable delegate behind screen; afterChange runs after each assignment.
     */
    private inner class TopicProperty(initialValue: String) : ObservableProperty<String>(
        initialValue
    ) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: String,
            newValue: String
        ) {
            // Equal values return early, so reassigning the same step loads no ad.
            if (oldValue == newValue) return
            AnalyticsScreen.CHAT_EDITOR.params(newValue)
            loadAd(AdsConfig.adParams)
        }
    }
}
