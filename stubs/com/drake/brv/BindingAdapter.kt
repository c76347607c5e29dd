// Stand-in for BRV's BindingAdapter (com.drake.brv; no registry serves it), written from the app's
// callers: a RecyclerView adapter whose rows are the item layouts registered per model class.
// Each row's data binding gets its model as variable BRV.modelId; clicks, checked state,
// headers and footers are kept here.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemAttached
import com.drake.brv.item.ItemExpand
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    /** Model class -> item layout; a class not listed takes the first listed supertype's layout. */
    val typePool = LinkedHashMap<Class<*>, Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    /** Called when a row near the end is bound (the list scrolled there); the page layout loads more. */
    internal var onPreload: (() -> Unit)? = null
    private val preloadIndex = 3

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = layout
    }

    val typeBlocks = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    /** Adds a row type whose layout [block] picks from the model and its position. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typeBlocks[M::class.java] = block as Any.(Int) -> Int
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        // Clicks here are never throttled; BRV's own onClick drops repeat clicks within its
        // throttle time, and only onFastClick lets every click through.
        for (i in id) clickListeners[i] = block
    }

    fun onFastClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        onClick(*id, block = block)
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    fun Int.onFastClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    // region models, headers, footers
    var headers: List<Any?> = ArrayList()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    var footers: List<Any?> = ArrayList()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    val headerCount: Int get() = headers.size

    val footerCount: Int get() = footers.size

    fun addHeader(model: Any?) {
        (headers as MutableList<Any?>).add(model)
        notifyItemInserted(headerCount - 1)
    }

    fun addFooter(model: Any?) {
        (footers as MutableList<Any?>).add(model)
        notifyItemInserted(itemCount - 1)
    }

    /** The list's models, between the headers and the footers; set again, the list shows them anew. */
    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = when (value) {
                null -> null
                is ArrayList -> value
                else -> value.toMutableList()
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    private var _data: MutableList<Any?>? = null

    /** The models as a list that can be changed in place (made empty if there were none). */
    val mutable: ArrayList<Any?>
        get() {
            if (_data == null) _data = ArrayList()
            return _data as ArrayList<Any?>
        }

    val modelCount: Int get() = _data?.size ?: 0

    /** Appends models after the present ones. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = headerCount + modelCount
        mutable.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    /** The model (or header, or footer) at this adapter position. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        return when {
            position < headerCount -> headers[position]
            position < headerCount + modelCount -> _data!![position - headerCount]
            else -> footers[position - headerCount - modelCount]
        } as M
    }

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw NoSuchElementException("null model at $position")
        typePool[model.javaClass]?.let { return it }
        for ((type, layout) in typePool) {
            if (type.isInstance(model)) return layout
        }
        for ((type, block) in typeBlocks) {
            if (type.isInstance(model)) return model.block(position)
        }
        throw NoSuchElementException("no item layout added for ${model.javaClass.name} (addType)")
    }
    // endregion

    // region checked
    /** At most one model checked at a time. */
    var singleMode = false

    private val checkedPosition = ArrayList<Int>()

    val checkedCount: Int get() = checkedPosition.size

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /** Checks or unchecks a row (by adapter position) and tells onChecked; in single mode the other row is unchecked first. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked) {
            if (singleMode) {
                checkedPosition.toList().forEach { setChecked(it, false) }
            }
            checkedPosition.add(position)
        } else {
            checkedPosition.remove(position)
        }
        onChecked?.invoke(position, checked, checkedCount == modelCount)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<M>(it) }
    // endregion

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        val tag = itemView.tag
        if (tag is String && tag.startsWith("layout/")) {
            // a data-binding row; one whose layout no mapper knows stays unbound
            holder.viewBinding = try {
                DataBindingUtil.bind<ViewDataBinding>(itemView)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        for ((id, block) in clickListeners) {
            itemView.findViewById<View>(id)?.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) block(holder, id)
            }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        val preload = onPreload
        if (preload != null && position >= itemCount - 1 - preloadIndex) {
            onPreload = null
            holder.itemView.post(preload)
        }
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        (holder._data as? ItemAttached)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        (holder._data as? ItemAttached)?.onViewDetachedFromWindow(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        val adapter: BindingAdapter = this@BindingAdapter

        /** The row's binding: its data binding, or the view binding getBinding made. */
        var viewBinding: ViewBinding? = null

        /** The row's model. */
        var _data: Any? = null
            private set

        /** The row's index among the models (its adapter position less the headers). */
        val modelPosition: Int get() = layoutPosition - headerCount

        fun <V : View> findView(id: Int): V = itemView.findViewById(id)

        /** Shows the row's sub-items (its model is an ItemExpand) right below it, or hides them. */
        fun expandOrCollapse() {
            val model = _data as? ItemExpand ?: return
            val sublist = model.itemSublist.orEmpty()
            val start = modelPosition + 1
            if (model.itemExpand) {
                repeat(sublist.size) { adapter.mutable.removeAt(start) }
                adapter.notifyItemRangeRemoved(start + headerCount, sublist.size)
            } else {
                adapter.mutable.addAll(start, sublist)
                adapter.notifyItemRangeInserted(start + headerCount, sublist.size)
            }
            model.itemExpand = !model.itemExpand
        }

        internal fun bind(model: Any?) {
            _data = model
            (viewBinding as? ViewDataBinding)?.let {
                it.setVariable(BRV.modelId, model)
                it.executePendingBindings()
            }
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        /** The row's binding; a view-binding class is bound to the row's view on first use. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { if (it is B) return it }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}
