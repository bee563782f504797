/*
 * Supplies the chat page address, taking the "url" argument from saved state and falling back to a
 * fixed chat link when it is absent.
 */
package com.vellalio.app.module.paynow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle

class ChatViewModel(app: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(app) {
    private val source = "https://u-your-account.dezhuyun.com/dzfront/web/vChat?token=YOUR_CHAT_TOKEN&showChat=true&layout=true"
    val chatUrl: String = savedStateHandle.get<String>("url") ?: source
}
