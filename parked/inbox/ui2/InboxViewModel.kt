/*
 * Holds inbox messages for the UI as LiveData and starts loading them on a background thread.
 * getMessages returns the same MutableLiveData object on every call, so observers see any value
 * later set on it.
 */
package inbox.ui2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsAdapter
import app.logging.SdkLogger
import app.tasks.TaskRunner
import com.inbox510.ui2.model2.inbox.Message
import java.util.concurrent.Executors

class InboxViewModel(val inboxUiRepository: AnalyticsAdapter) : ViewModel() {
    val tag = "InboxUi_1.0.01" + "_InboxViewModel"
    /**
     * One thread per view model, so successive loads run one at a time in submission order.
     */
    val executor = Executors.newSingleThreadExecutor()
    // Live data to observe the fetched messages
    val _messages = MutableLiveData<List<Message>>()

    fun getMessages(): MutableLiveData<List<Message>> {
        SdkLogger.verbose("$tag fetchMessages(): will fetch inbox messages.")
        return _messages
    }

    fun loadInboxMessages2(filter: String) {
        SdkLogger.verbose("$tag loadInboxMessages() : ")
        try {
            executor.submit(
                TaskRunner(
                    this,
                    filter,
                    7,
                    false))
        } catch (ex: Exception) {
            SdkLogger.error( "$tag fetchMessages(): ", ex)
        }
    }
}
