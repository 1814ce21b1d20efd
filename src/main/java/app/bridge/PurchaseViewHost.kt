package app.bridge

import android.view.ViewGroup
import dralalio.launcher.purchase.PurchaseManager
import kotlinx.coroutines.CoroutineScope

/** The Pro screen as its panels and banners see it; its scope runs their jobs. */
interface PurchaseViewHost : CoroutineScope {
    val rootView: ViewGroup
    val purchaseManager: PurchaseManager

    fun setPanelHeight(dp: Int)

    /** Returns once the latest purchase state is shown. */
    suspend fun onResult()
}
