/*
 * Declares the typed binding for R.layout.common_item_living_1. It holds seven views: one image,
 * two shadow layouts and four text views, plus a bindable
 * CommonLivingItemModel.CommonLivingChildItemModel. setItem is abstract, so a concrete subclass
 * decides how the item reaches the views, and getItem returns whatever was last stored in mItem.
 * The static inflate and bind methods fall back to DataBindingUtil.getDefaultComponent() or take
 * an explicit component, inflate or bind the layout through ViewDataBinding, and cast the result
 * to this type.
 */
package com.solrebex.libcommonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.R;
import com.solrebex.libcommonres.model.CommonLivingItemModel;

public abstract class CommonItemLiving1Binding extends ViewDataBinding {

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ShadowLayout shadowLayout;

   @NonNull
   public final ShadowLayout shadowLayoutSecond;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView priceText;

   @NonNull
   public final TextView tagText;

   @NonNull
   public final TextView timeText;
    @Bindable
    public CommonLivingItemModel.CommonLivingChildItemModel mItem;

   /**
    * Only stores the seven views in the order passed; no item is read or written here.
    */
   public CommonItemLiving1Binding(Object _bindingComponent, View _root, int _localFieldCount
           ,ImageView imageView
           ,ShadowLayout shadowLayout
           ,ShadowLayout shadowLayoutSecond
           ,TextView titleText
           ,TextView priceText
           ,TextView tagText
           ,TextView timeText
   ) {
       super(_bindingComponent, _root, _localFieldCount);
       this.imageView = imageView;
       this.shadowLayout = shadowLayout;
       this.shadowLayoutSecond = shadowLayoutSecond;
       this.titleText = titleText;
       this.priceText = priceText;
       this.tagText = tagText;
       this.timeText = timeText;
   }

    /**
     * Left abstract, so each concrete subclass defines how a new item is stored and scheduled for
     * binding.
     */
    public abstract void setItem(@Nullable CommonLivingItemModel.CommonLivingChildItemModel Item);

    @Nullable
    public CommonLivingItemModel.CommonLivingChildItemModel getItem() {
        // Returns the reference held in mItem, or null if no item was set.
        return mItem;
    }

    @NonNull
    public static CommonItemLiving1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonItemLiving1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
   @Deprecated
    @NonNull
    public static CommonItemLiving1Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the living item layout into root, attaching only when attachToRoot is true, and
        // casts the binding.
        return (CommonItemLiving1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_living_1, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonItemLiving1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the same layout with no parent and attachToRoot false, so the caller must add
        // the root view itself.
        return (CommonItemLiving1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_living_1, null, false, bindingComponent);
    }

    public static CommonItemLiving1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemLiving1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view to this type instead of inflating a new tree.
        return (CommonItemLiving1Binding)bind(bindingComponent, view, R.layout.common_item_living_1);
    }
}
