/*
 * Shows a full-screen, swipeable preview of a list of picture URLs as a dialog. newInstance packs
 * the URLs, start index, page-indicator flag, optional whiteboard background URL and theme into
 * arguments; onCreate applies the theme and onViewCreated calls init(view), which reads them back.
 * init picks the window background, attaches PicturePagerAdapter to the pager and, when the
 * indicator is on, keeps the "n/total" label in step with page changes. Each page inflates its own
 * view, loads a screen-sized image with Glide and clears that load when the page is destroyed.
 */
package com.baijiayun.livebase.widgets.dialog.preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.widgets.view.FullWidthImageView
import java.lang.ref.WeakReference

class PictureWatcherFragment : BaseDialogFragment() {
    /**
     * Takes priority over the whiteboard URL in init; set it before the view is created to skip
     * the whiteboard download, and it is also filled in once that download succeeds.
     */
    var defaultBackground: Drawable? = null
    private var position = 0
    private var isShowPage = false
    private var whiteboardUrl: String? = ""
    val pictureUrls = ArrayList<String>()
    var viewPager: PreviewViewpager? = null

    override fun getLayoutId(): Int = R.layout.layout_picture_watcher

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
    }

    fun init(view: View) {
        arguments?.also {
            it.getStringArrayList(URLS)?.let {
                pictureUrls.addAll(it)
            }
            position = it.getInt(POSITION)
            isShowPage = it.getBoolean(IS_SHOW_PAGE)
            // A missing key falls back to "", and the isNullOrEmpty check below treats null and ""
            // alike as "no whiteboard".
            whiteboardUrl = it.getString(WHITEBOARD_URL, "")
        }
        // Background choice: a preset drawable wins, otherwise the whiteboard image is loaded,
        // otherwise the window stays transparent.
        val background = defaultBackground
        if (background == null) {
            if (whiteboardUrl.isNullOrEmpty()) {
                contentBackgroundColor(ContextCompat.getColor(requireContext(), R.color.base_transparent))
            } else {
                // The view is passed weakly so the async Glide callback does not keep the view
                // alive.
                updateWhiteboardBg(WeakReference(view))
            }
        } else {
            view.background = background
        }
        val pageView = view.findViewById<TextView>(R.id.tv_page)
        val closeView = view.findViewById<ImageView>(R.id.iv_close)
        val viewPager = view.findViewById<PreviewViewpager>(R.id.picture_view_page).also {
            this.viewPager = it
        }
        viewPager?.adapter = PicturePagerAdapter(pictureUrls)
        if (isShowPage) {
            closeView.visibility = View.VISIBLE
            closeView.setOnClickListener {
                dismissAllowingStateLoss()
            }
            pageView.visibility = View.VISIBLE
            // Shown 1-based: with position 0 and three URLs the label reads "1/3".
            pageView.text = "${position + 1}/${pictureUrls.size}"
            viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    pageView.text = "${position + 1}/${pictureUrls.size}"
                }
            })
        } else {
            pageView.visibility = View.GONE
            closeView.visibility = View.GONE
        }
        // Set after the listener is attached, so moving to the start page goes through
        // onPageSelected and leaves the label consistent.
        viewPager?.currentItem = position
    }

    private fun updateWhiteboardBg(weakReference: WeakReference<View>) {
        Glide.with(this)
            .asBitmap()
            .load(whiteboardUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The load is bound to this fragment, so it is cleared before the fragment detaches.
                    defaultBackground = BitmapDrawable(requireContext().resources, resource)
                    weakReference.get()?.background = defaultBackground
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A toast with the URL appears only when Glide supplies no error drawable.
                    if (errorDrawable == null) {
                        showToast(whiteboardUrl)
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.dimAmount = 0.85f
        windowParams.windowAnimations = R.style.BJYViewBigPicAnim
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The outer fallback covers arguments being null, where the safe call yields null rather
        // than the Int default.
        setStyle(STYLE_NO_TITLE, arguments?.getInt(STYLE_RES, R.style.DialogTheme)
                ?: R.style.DialogTheme)
        // Back and outside touches do not close the dialog; within this class it closes from the
        // close icon or a tap on a picture.
        isCancelable = false
    }

    override fun onDestroy() {
        // The page listener captures the label view, so it is removed before the fragment goes
        // away.
        viewPager?.clearOnPageChangeListeners()
        super.onDestroy()
    }

    inner class PicturePagerAdapter(private val urls: List<String>) : PagerAdapter() {
        override fun getCount(): Int = urls.size

        /**
         * instantiateItem returns the ViewHolder as the page key, so a view matches its key by
         * comparing against the holder's root view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == (`object` as ViewHolder).rootView

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = requireContext()
            val view = LayoutInflater.from(context).inflate(R.layout.item_picture_watcher, container, false)
            val holder = ViewHolder(view)
            // Requests a variant of the URL scaled to the screen's pixel width and height through
            // AliCloudImageUtil rather than loading the original.
            Glide.with(context).load(AliCloudImageUtil.getScaledUrl(urls[position], "m_mfit", DisplayUtils.getScreenWidthPixels(context), DisplayUtils.getScreenHeightPixels(context))).into(holder.photoView)
            holder.photoView.setOnClickListener {
                // Dismisses only while the fragment still has a fragment manager, so a tap after
                // detaching does nothing.
                if (fragmentManager != null) dismissAllowingStateLoss()
            }
            container.addView(holder.rootView)
            return holder
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val holder = `object` as ViewHolder
            // Cancels any pending load and releases the image for this page before its view leaves
            // the pager.
            Glide.with(requireContext()).clear(holder.photoView)
            container.removeView(holder.rootView)
        }
    }

    class ViewHolder(val rootView: View) {
        val photoView = rootView.findViewById<View>(R.id.item_photo_view) as FullWidthImageView
    }

    companion object {
        private const val URLS = "urls"
        private const val POSITION = "position"
        private const val IS_SHOW_PAGE = "is_show_page"
        private const val WHITEBOARD_URL = "whiteboard_url"
        private const val STYLE_RES = "style_res"

        fun newInstance(pictureUrls: List<String>, position: Int, isShowPage: Boolean, whiteboardUrl: String? = null, @StyleRes theme: Int = R.style.DialogTheme): PictureWatcherFragment {
            val args = Bundle()
            val fragment = PictureWatcherFragment()
            // Copied into an ArrayList because the Bundle only stores string lists in that form.
            args.putStringArrayList(URLS, ArrayList(pictureUrls))
            args.putInt(POSITION, position)
            args.putBoolean(IS_SHOW_PAGE, isShowPage)
            args.putString(WHITEBOARD_URL, whiteboardUrl)
            args.putInt(STYLE_RES, theme)
            fragment.arguments = args
            return fragment
        }
    }
}
