/*
 * Binds one footprint goods record to a row layout. setItem stores the record, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later reads the record's goods and writes its thumbnail,
 * name, price, shop name and a sales label into the row's views. The constructor maps the inflated
 * view tree into a seven-slot array, hands six slots to the superclass fields, keeps the root
 * LinearLayout itself and calls invalidateAll so the first frame gets bound. Every dirty-flag
 * access goes through synchronized(this), so setters can run while a bind pass takes its snapshot.
 */
package com.vellalio.ywxsppftg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGoodsFootprintsBindingImpl extends ItemGoodsFootprintsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the price-unit view is looked up by id, landing in slot 6. The other bound views
        // are found through their layout binding tags, which is why the constructor clears those
        // tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.item_price_unit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGoodsFootprintsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 7 covers indices 0 to 6: the root, five tagged views and the id-mapped price
        // unit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGoodsFootprintsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count; no observable field is watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.itemImage.setTag(null);
        this.itemName.setTag(null);
        this.itemPrice.setTag(null);
        this.itemSale.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlace.setTag(null);
        // setRootTag links the root view back to this binding before invalidateAll schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and replaces the initial all-ones value, so only
                // the two mapped bits remain in use.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setItem reports through notifyPropertyChanged; any other id is
        // left unset and reported as false.
        if (5 == variableId) {
            setItem((com.vellalio.ywxsppftg.data.db.entity.FootprintGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.vellalio.ywxsppftg.data.db.entity.FootprintGoods Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 alone is enough, because executeBindings tests mask 0x3: 0x1 & 0x3 =
            // 1, which is nonzero, so a rebind follows even without a full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem arriving during this
            // pass sets fresh bits and schedules another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalio.ywxsppftg.data.db.entity.FootprintGoods item = mItem;
        java.lang.String itemGoodsGoodsName = null;
        java.lang.String itemGoodsPrice = null;
        java.lang.String itemGoodsShopName = null;
        java.lang.String itemGoodsGoodsThumbUrl = null;
        java.lang.String salesText = null;

        // A null item or null goods leaves every string null, so the text views receive null
        // rather than keeping the previous row's values.
        if ((dirtyFlags & 0x3L) != 0) {
                com.vellalio.ywxsppftg.data.bean.Goods itemGoods = null;
                if (item != null) {
                    // read item.goods
                    itemGoods = item.getGoods();
                }
                java.lang.String itemGoodsSalesTip = null;
                if (itemGoods != null) {
                    itemGoodsGoodsName = itemGoods.getGoodsName();
                    itemGoodsSalesTip = itemGoods.getSales_tip();
                    itemGoodsPrice = itemGoods.getPrice();
                    itemGoodsShopName = itemGoods.getShopName();
                    itemGoodsGoodsThumbUrl = itemGoods.getGoodsThumbUrl();
                }
                salesText = "销量" + itemGoodsSalesTip;
        }
        // Both blocks use the same mask, so a full invalidate and an item change update all five
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {
            common.ImageLoader.load(this.itemImage, itemGoodsGoodsThumbUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemGoodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, itemGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSale, salesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, itemGoodsShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
