package download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import com.solrebex.libbase.base.AppContextProvider

/** Files fetched by the system DownloadManager into the public Download folder. */
object DownloadHelper {
    /**
     * The manager is looked up on each access, not cached.
     */
    private val downloadManager: DownloadManager
        get() = AppContextProvider.getContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** Queues [url] under [name] (else the URL's last segment) and returns the download id. */
    fun enqueueDownload(url: String, name: String? = null): Long {
        val uri = Uri.parse(url)
        // The name falls back to the URL's last path segment, then to "download". For example,
        // .../files/a.pdf gives a.pdf.
        val fileName = name ?: uri.lastPathSegment ?: "download"
        // The notification stays after completion, and the file lands in the public Downloads
        // folder under that name.
        val request = DownloadManager.Request(uri)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        return downloadManager.enqueue(request)
    }

    /** The finished file of download [id], or null while it is not done. */
    fun getUri(id: Long): Uri? = downloadManager.getUriForDownloadedFile(id)

    fun removeDownload(id: Long) {
        downloadManager.remove(id)
    }
}
