package etalon.sports.ru.other

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Менеджер компоновки вертикального списка
 * с возможностью включения и выключения скролла
 *
 * @param context экземпляр [Context]
 * */
class DisableScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Включить или выключить скролинг
     * */
    var scrollEnabled = true
    /**
     * While scrollEnabled is false this returns false, whatever the parent says.
     */
    override fun l(): Boolean = scrollEnabled && super.l()
}
