/*
 * Drives a purchase screen whose panel and banner follow states reported by a PurchaseManager
 * built in onCreate with this activity as listener and host. onStart connects the billing client,
 * registers the manager and loads, while onStop cancels the banner animation and removes the
 * manager from both listener lists. State reports are dropped until an 800 ms delay has passed,
 * then applied in a coroutine under a mutex. Both the lock mapping and createBanner match on
 * PurchaseState ordinals, so reordering that enum changes which views appear.
 */
package dralalio.launcher.purchase.ui

import android.os.Bundle
import android.view.ViewGroup
import app.bridge.BannerController
import app.bridge.BaseActivity
import app.bridge.FeatureFlags
import app.bridge.Logger
import app.bridge.NoPlayServicesSheet
import app.bridge.PurchaseChecker
import app.bridge.PurchaseCompletedView
import app.bridge.PurchaseLockedCardView
import app.bridge.PurchaseLockedView
import app.bridge.PurchaseNotAvailableView
import app.bridge.PurchaseOptionView
import app.bridge.PurchasePendingView
import app.bridge.PurchaseRestoreView
import app.bridge.PurchaseStatePanel
import app.bridge.PurchaseViewHost
import app.bridge.PriceButtonView
import dralalio.launcher.R
import dralalio.launcher.purchase.PurchaseManager
import dralalio.launcher.purchase.PurchaseManager.PurchaseListener
import dralalio.launcher.purchase.PurchaseManager.PurchaseState
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PurchaseProActivity : BaseActivity(), PurchaseListener, PurchaseViewHost {
	private lateinit var billing: PurchaseManager
	override lateinit var rootView: ViewGroup
	private var panel: PurchaseStatePanel? = null
	private var banner: BannerController? = null

	/**
	 * Set only by the delayed coroutine in onStart; until then onPurchaseStateChanged discards
	 * every state.
	 */
	private var delayElapsed = false
	private var purchaseState = PurchaseState.NONE
	private var lockState = LockState.NONE
	private val stateLock = Mutex()
	// Most recent state reported by the purchase manager, applied under stateLock
	private var latestState = PurchaseState.NONE
	private var stateJob: Job? = null

	enum class LockState { NONE, UNLOCKED, LOCKED }

	override val purchaseManager get() = billing
	override fun setPanelHeight(dp: Int) { panel?.setHeight(dp) }
	/**
	 * Joins only the most recently launched state job, so the caller resumes once the panel and
	 * banner reflect that job's work.
	 */
	override suspend fun onResult() { stateJob?.join() }

	/**
	 * Example: with the flag enabled and no purchase the result is 16 or 0x200 = 0x210; otherwise
	 * it is 0x200.
	 */
	override fun getFlags() =
		(if (FeatureFlags.enabled && !PurchaseChecker.isPurchased(this)) 16 else 0) or
		0x200
	override fun getMode() = 3

	override fun onCreate(state: Bundle?) {
		super.onCreate(state)
		setTheme(app.themes.theme())
		setContentView(R.layout.purchase_activity_base)
		rootView = findViewById<ViewGroup>(R.id.root_view)!!
		billing = PurchaseManager(app, this, this)
	}

	override fun onStart() {
		super.onStart()
		if (!delayElapsed) {
			launch {
				delay(800)
				delayElapsed = true
				billing.load()
			}
		}

		panel?.bind()
		banner?.let { banner ->
			val animation = banner.animation
			if (animation != null && !animation.isFinished) {
				banner.view?.let { banner.load(it) }
			}
		}

		val client = billing.client
		client.connect()
		// The check keeps the manager from being added twice if it is still registered.
		if (!client.listeners.contains(billing)) {
			client.listeners.add(billing)
		}
		client.notifyListener(billing)
		billing.load()
		billing.refresh()
	}

	override fun onStop() {
		super.onStop()
		panel?.unbind()
		banner?.let { banner ->
			banner.animation?.cancel()
			banner.animation = null
		}
		billing.client.listeners.remove(billing)
		billing.client.pendingListeners.remove(billing)
	}

	override fun onPurchaseStateChanged(newState: PurchaseState) {
		Logger.log("onPurchaseStateChanged: $newState")
		if (!delayElapsed) return
		// Written before launching, and read inside the lock, so a job that waited on the mutex
		// applies the newest state and later jobs return early on the equality check.
		latestState = newState

		stateJob = launch {
			stateLock.withLock {
				val state = latestState
				if (purchaseState == state) return@withLock
				purchaseState = state

				banner?.gone()

				// Matched by PurchaseState ordinal
				val lockState = when (state.ordinal) {
					2, 3, 4, 5, 6 -> LockState.LOCKED
					7 -> LockState.UNLOCKED
					else -> LockState.LOCKED
				}
				// The panel is swapped only when the lock state changes: the old one is unbound
				// and animated out before the new one animates in and binds.
				if (this@PurchaseProActivity.lockState != lockState) {
					this@PurchaseProActivity.lockState = lockState
					panel?.unbind()
					panel?.animateOut()
					panel = when (lockState) {
						LockState.NONE -> null
						LockState.UNLOCKED -> PurchaseRestoreView(this@PurchaseProActivity, purchaseManager)
						LockState.LOCKED -> PurchaseLockedCardView(this@PurchaseProActivity)
					}
					panel?.animateIn()
					panel?.bind()
				}
				banner = createBanner(this@PurchaseProActivity, state)
			}
			// Called outside the lock, so it shows whatever banner the field holds when this runs.
			banner?.show()
		}
	}

	companion object {
		// Matched by PurchaseState ordinal
		fun createBanner(activity: PurchaseProActivity, state: PurchaseState): BannerController? = when (state.ordinal) {
			// Ordinals 1 and 7 give no banner; ordinal 0 and any above 11 throw with the state's
			// name.
			1, 7 -> null
			2 -> PriceButtonView(activity, 0)
			3 -> PriceButtonView(activity, 1)
			4 -> PurchaseOptionView(activity, 0)
			5 -> PurchaseOptionView(activity, 1)
			6 -> PurchasePendingView(activity)
			8 -> PurchaseNotAvailableView(activity)
			9 -> PurchaseLockedView(activity)
			10 -> PurchaseCompletedView(activity)
			11 -> NoPlayServicesSheet(activity)
			else -> throw SwitchCaseException(state.toString())
		}
	}
}
