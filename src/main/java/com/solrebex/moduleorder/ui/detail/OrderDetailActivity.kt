/*
 * Shows one order's details and lets the user cancel, pay, rebuy, delete, open the course
 * arrangement, copy the order number or save a QR code. initData copies the intent's orderId and
 * orderType into the view model, then reqOrderDetailData loads the order and sets the title, bound
 * model, cover image and countdown from it. Cancelling reloads through that same method, so the
 * screen follows the new status. The countdown runs only while status is "0" and rewrites
 * expireTime on the bound model each tick.
 */
package com.solrebex.moduleorder.ui.detail

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.savedstate.setLongClickAction
import app.savedstate.throttleClick
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.tooltip.toast
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.libbase.utils.copyToClipboard
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.OrderActivityOrderDetailBinding
import com.solrebex.moduleorder.widget.CancelOrderDialog
import com.solrebex.moduleorder.widget.PayTypeDialog
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import app.event.OrderEvents
import bindingadapter.ImageBindings
import app.time.TimeFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class OrderDetailActivity : Hilt_OrderDetailActivity<OrderActivityOrderDetailBinding>(R.layout.order_activity_order_detail) {

	/**
	 * Held so a later reload with a status other than "0" can cancel the running countdown.
	 */
	private var countdownInterval: Interval? = null
	internal val viewModel: OrderDetailViewModel by viewModels()

	/**
	 * Falls back to an empty string when the intent carries no such extra.
	 */
	private val orderId: String by bundle("")
	private val orderType: String by bundle("")

	override fun initData() {
		viewModel.apply {
			// The view model needs both values before its first request, so they are set ahead of
			// the load below.
			orderId = this@OrderDetailActivity.orderId
			orderType = this@OrderDetailActivity.orderType
		}
		scopeNetLife {
			reqOrderDetailData()
		}
	}

	/**
	 * Statuses "0", "3" and "6" get their own titles; "1", "2", "4", "7" and any unknown code
	 * share the default title.
	 */
	fun titleForStatus(status: String): String {
		return when (status) {
			"0" -> "确认订单"
			"1" -> "订单详情"
			"2" -> "订单详情"
			"3" -> "完成"
			"4" -> "订单详情"
			"6" -> "订单已取消"
			"7" -> "订单详情"
			else -> "订单详情"
		}
	}

	internal suspend fun reqOrderDetailData() {
		val detailModel = viewModel.reqOrderDetailData().orderInfo

		binding.orderHeaderBar.setTitleText(titleForStatus(detailModel.status))
		binding.detailInfo = detailModel

		// A status other than "0" cancels any running countdown, for example when the detail is
		// reloaded after a cancel.
		if (detailModel.status == "0") {
			startCountdown()
		}
		else {
			countdownInterval?.cancel()
		}

		// Type "2" gets a 92.5 dp wide cover with its own placeholder; every other type gets 138.5
		// dp with the course placeholder, and type "3" also loads srcCourseImg into a second image
		// view.
		if (detailModel.referenceType == "2") {
			binding.orderImageView.apply {
				layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply { width = 92.5.dpToPx() }
				ImageBindings.loadImage(this, detailModel.imageUrl, ContextCompat.getDrawable(applicationContext, com.solrebex.libcommonres.R.mipmap.common_placeholder_live_or_book), null)
			}
		}
		else {
			binding.orderImageView.apply {
				layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply { width = 138.5.dpToPx() }
				ImageBindings.loadImage(this, detailModel.imageUrl, ContextCompat.getDrawable(applicationContext, com.solrebex.libcommonres.R.mipmap.common_placeholder_course), null)
			}
			if (detailModel.referenceType == "3") {
				binding.orderSrcImageView.apply {
					ImageBindings.loadImage(this, detailModel.srcCourseImg, ContextCompat.getDrawable(applicationContext, com.solrebex.libcommonres.R.mipmap.common_placeholder_course), null)
				}
			}
		}

		// Stored so the long-press handler can tell whether a QR code exists.
		viewModel.teacherQrCode = detailModel.qcode
	}


	override fun initView() {
		binding.orderTvCopyOrderId.throttleClick {
			copyToClipboard(orderId)
			toast("订单号复制到剪贴板")
		}

		binding.orderSlCancelOrder.throttleClick {
			CancelOrderDialog {
				// True runs the order action and reload; false opens repayment instead.
				if (it) {
					this@OrderDetailActivity.scopeDialog {
						// These steps run in sequence, so if the request throws, the event is not
						// sent and the detail is not reloaded.
						viewModel.requestOrderAction(orderId, orderType)
						sendEvent(OrderEvents.CancelOrder(orderId))
						reqOrderDetailData()
					}
				}
				else {
					rePayOrder()
				}
			}.show()
		}

		binding.orderSlPayNow.throttleClick {
			rePayOrder()
		}

		binding.orderSlReBuy.throttleClick {
			when (orderType) {
				"2" -> {
					// 图书
					with(Router.with(this@OrderDetailActivity).hostAndPath("book/detail")) {
						putString("bookId", viewModel.courseOrBookId)
						forward()
					}
				}
				"3" -> {
					// 升级
					with(Router.with(this@OrderDetailActivity).hostAndPath("course/upgradeList")) {
						forward()
					}
				}
				else -> {
					with(Router.with(this@OrderDetailActivity).hostAndPath("course/detail")) {
						putString("courseId", viewModel.courseOrBookId)
						forward()
					}
				}
			}
		}

		binding.orderSlDeleteOrder.throttleClick {
			MessageDialog.build()
				.setTitle("删除")
				.setMessage("确定删除该订单？")
				.setOkButton("确定") { baseDialog, _ ->
					viewModel.orderId?.also {
						this@OrderDetailActivity.scopeDialog {
							viewModel.requestOrderById(it)
							sendEvent(OrderEvents.DeleteOrder(it))
							baseDialog.dismiss()
							finish()
						}
					}
					true
				}
				.setCancelButton("取消")
				.show(this@OrderDetailActivity)
		}

		binding.orderSlShowCourseArrange.throttleClick {
			with(Router.with(this@OrderDetailActivity).hostAndPath("study/coursePlay")) {
				putString("courseId", viewModel.courseOrBookId)
				forward()
			}
		}

		binding.orderIvQrCode.setLongClickAction {
			// A null or empty QR code falls through to the failure toast; otherwise the save runs
			// inside a dialog scope.
			viewModel.teacherQrCode?.takeIf { it.isNotEmpty() }?.also {
				scopeDialog {
					saveQrCodeToAlbum()
				}
			} ?: toast("保存失败")
			true
		}
	}

	fun rePayOrder() {
		// Until the first load binds detailInfo this is null and the tap does nothing.
		binding.detailInfo?.let { detailInfo ->

			PayTypeDialog(detailInfo.realPrice) { payType ->
				scope {
					checkStagesAndRePay(payType, detailInfo)
				}
			}.show()
		}
	}

	// 每秒根据 payTimeBucket 刷新 expireTime
	@SuppressLint("SimpleDateFormat")
	fun startCountdown() {
		countdownInterval = Interval(1, TimeUnit.SECONDS, 0)
			.life(this@OrderDetailActivity)
			.subscribe {
				// Ticks before the order is bound are skipped.
				val orderDetailData = binding.detailInfo ?: return@subscribe
				// payTimeBucket is parsed as yyyy-MM-dd HH:mm:ss; a null parse result becomes 0L,
				// and a malformed string yields an empty expireTime.
				val payWaitTime: String = try {
					val d = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
							.parse(orderDetailData.payTimeBucket)?.time ?: 0L

					TimeFormatter.format(d, 4)
				} catch (e: ParseException) {
					""
				}
				orderDetailData.expireTime = payWaitTime
			}
			.start()
	}
}
