package com.valvorix.feature_post_editor.presentation.web_view_control

import org.json.JSONObject

/**
 * Парсер событий, приходящих из JavaScript-интерфейса WebView.
 *
 * Отвечает за преобразование сырых JSON-строк, полученных от JavaScript,
 * в типизированные объекты [WebEvent], которые можно обработать на уровне приложения.
 */
class WebEventParser {

    /**
     * Парсит события, связанные с загрузкой и состоянием веб-страницы.
     *
     * Ожидаемый формат JSON:
     * ```json
     * {
     *     "isOK": true,
     *     "type": "GET_POST" или "REMOVE_POST"
     * }
     * ```
     *
     * @param jsonData JSON-строка с данными о состоянии страницы
     * @return `null` если `error.id = "WAITING"`,
     *         [WebEvent.PostLoaded] если `isOK = true` и `type = "GET_POST"`,
     *         [WebEvent.PostRemoved] если `isOK = true` и `type = "REMOVE_POST"`,
     *         [WebEvent.PostLoadFailed] если `isOK = false` и `type = "GET_POST"`,
     *         `null` в остальных случаях
     */
    fun parseWebPageStatus(jsonData: String): WebEvent? {
        // Malformed JSON throws JSONException here; it is not caught, so it reaches the JS bridge
        // method that called this.
        val jsonObject = JSONObject(jsonData)

        // WAITING is checked before type and isOK, so a waiting GET_POST status never becomes
        // PostLoadFailed.
        val error = jsonObject.optJSONObject("error")
        val isWaiting = error?.optString("id") == "WAITING"
        if (isWaiting) return null

        // optBoolean gives false when "isOK" is missing, so a GET_POST without it counts as a
        // failed load.
        val isOk = jsonObject.optBoolean("isOK")
        val type = jsonObject.optString("type")

        // A failed REMOVE_POST and any unknown type give null, so no event is raised.
        return when (type) {
            "REMOVE_POST" -> if (isOk) WebEvent.PostRemoved else null
            "GET_POST" -> if (isOk) WebEvent.PostLoaded else WebEvent.PostLoadFailed
            else -> null
        }
    }

    /**
     * Парсит событие публикации поста.
     *
     * Ожидаемый формат JSON:
     * ```json
     * {
     *     "isOK": true,
     *     "postStatus": "PUBLISHED",
     *     "articleID": "12345"
     * }
     * ```
     *
     * @param jsonData JSON-строка с данными о публикации поста
     * @return [WebEvent.PostPublished] с ID статьи, если пост успешно опубликован,
     *         `null` в случае ошибки публикации или неполных данных
     */
    fun parsePostPublishStatus(jsonData: String): WebEvent? {
        val jsonObject = JSONObject(jsonData)

        val isOk = jsonObject.optBoolean("isOK")
        // optString returns "" for missing keys, so absent fields fail the checks below instead of
        // throwing.
        val postStatus = jsonObject.optString("postStatus")
        val articleId = jsonObject.optString("articleID")

        return when {
            // Blank ids are rejected, e.g. {"isOK":true,"postStatus":"PUBLISHED","articleID":" "}
            // yields null.
            isOk && postStatus == "PUBLISHED" && articleId.isNotBlank() -> {
                WebEvent.PostPublished(articleId = articleId)
            }

            else -> null
        }
    }

}
