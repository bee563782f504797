/*
 * Binds one tracking step of a shipment to a list row. The item supplies the status, time and
 * description text, and the row position decides the status colour and whether the head background
 * is selected. Setters store their value, set a dirty bit (1 for the item, 2 for the position, 4
 * for everything) and request a rebind. executeBindings later takes and clears those bits under
 * the lock, then updates only the views whose inputs changed. The badge text and background come
 * from keywords in the shipment status, and extra bits in the local copy of the flags record each
 * keyword test so later steps can branch on them.
 */
package com.vellalio.ywxsppftg.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.vellalio.ywxsppftg.data.bean.Tracking;

import res.Colors;
import app.res.DrawableIds;

public class ItemExpressDetailBindingImpl extends ItemExpressDetailBinding {

    /******** 这部分用来设置、绑定值的 ***********/
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /******************/


    private long mDirtyFlags = -1L;    //脏标记
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemExpressDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings collects the 6 tagged views of the layout into an array indexed by binding
        // position; no included layouts or id-only views are mapped here.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * 真正的构造函数
     * @param component 传入的绑定组件
     * @param view  传入的根布局
     */
    private ItemExpressDetailBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Passes 0 observable fields to the base, which is why onFieldChange has nothing to
        // handle; indices 3, 1 and 4 become itemStatus, itemStatusHeadBg and itemTime.
        super(component, view, 0
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // The binding tags were only needed for mapBindings to locate the views, so each is
        // cleared once its reference is held.
        this.itemStatus.setTag(null);
        this.itemStatusHeadBg.setTag(null);
        this.itemTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(view);    //绑定父标签
        // invalidate all to run bindings in the beginning.   初始化 binding类中控件的所有引用值
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone covers every expression: each branch in
            // executeBindings tests a mask that includes it (5 for the item, 6 for the position).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {

        // 用来执行真正的binding属性表达式
        long dirtyFlags = 0;


        // Taking the flags and zeroing them under the same lock means a setter called during the
        // pass re-marks its bit and causes another pass instead of being lost.
        synchronized (this) {
            //赋值
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Tracking.Details item = mItem;
        int position = mPosition;
        String itemShipmentStatus = null;
        String statusTimeString = null;
        int positionEqualsZeroItemStatusAndroidColor = 0;
        String badgeText = null;
        String itemDescription = null;
        boolean positionEqualsZero = false;
        boolean statusContainsDispatch = false;
        boolean statusContainsPickup = false;
        boolean statusContainsTransport = false;
        boolean statusContainsReceive = false;
        boolean showTruck = false;
        boolean pickupOrReceive = true;
        Drawable packageDrawable = null;
        Drawable badgeBackground = null;

        if ((dirtyFlags & 5L) != 0) {   //有一个为真
            // A null item leaves the time, status and description null, so their text views are
            // cleared and all keyword tests stay false.
            if (item != null) {

                statusTimeString = item.getTime();
                itemShipmentStatus = item.getShipmentStatus();
                itemDescription = item.getDescription();
            }
            if (itemShipmentStatus != null) {

                statusContainsDispatch = itemShipmentStatus.contains("派件");
                statusContainsPickup = itemShipmentStatus.contains("取");
            }
            if ((dirtyFlags & 5L) != 0) {
                // Records the "派件" test as bit 1024 (found) or 512 (absent); 512 later enables the
                // "运输" test.
                if (statusContainsDispatch) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                // Bit 4096 marks a status containing "取", 2048 its absence; 2048 later enables the
                // "收" test and its badge text.
                if (statusContainsPickup) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            if ((dirtyFlags & 8L) != 0) {
                if (statusContainsPickup) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            // Position 0 gets color_primary and a selected head background; every other position
            // gets color_66 and an unselected one.
            positionEqualsZero = (position) == (0);
            if ((dirtyFlags & 6L) != 0) {
                if (positionEqualsZero) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            positionEqualsZeroItemStatusAndroidColor = androidx.databinding.ViewDataBinding.getColorFromResource(itemStatus, positionEqualsZero ? Colors.color_primary : Colors.color_66);
        }
        // 10752 is 512 | 2048 | 8192, so this runs when the status lacks "派件" or lacks "取"; the
        // status is read again here rather than reused from the earlier block.
        if ((dirtyFlags & 10752L) != 0) {
            if (item != null) {
                // read item.shipmentStatus
                itemShipmentStatus = item.getShipmentStatus();
            }

            // "运输" is tested only when "派件" was absent, because a "派件" match already shows the
            // truck.
            if ((dirtyFlags & 512L) != 0 && itemShipmentStatus != null) {
                // read item.shipmentStatus.contains("运输")
                statusContainsTransport = itemShipmentStatus.contains("运输");
            }

            if ((dirtyFlags & 10240L) != 0) {
                if (itemShipmentStatus != null) {
                    // read item.shipmentStatus.contains("收")
                    statusContainsReceive = itemShipmentStatus.contains("收");
                }


                // Without "取", the badge shows "收" when that keyword is present and an empty
                // string otherwise.
                if ((dirtyFlags & 2048L) != 0) {
                    if (statusContainsReceive) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                if ((dirtyFlags & 2048L) != 0) {

                    badgeText = statusContainsReceive ? "收" : "";
                }
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            // 派件或运输时显示货车背景
            if (statusContainsDispatch) {
                showTruck = true;
            } else {
                showTruck = statusContainsTransport;
            }
            // "取" is set here, after the "收" branch, which never ran in this case because bit 2048
            // was not set.
            if (statusContainsPickup) {
                badgeText = "取";
            }
            if ((dirtyFlags & 5L) != 0) {
                if (showTruck) {
                    // Bit 16 selects the truck background; bit 8 sends the next block to choose
                    // between the package image and no background.
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            // When the item did not change, badgeText stays null, and the view-writing block below
            // is skipped too because it needs mask 5.
            badgeText = null;
        }
        if ((dirtyFlags & 8L) != 0) {
            // pickupOrReceive is true when the status has "取" or "收"; the package drawable is
            // loaded only when both are missing.
            if (!statusContainsPickup) {
                pickupOrReceive = statusContainsReceive;
            }
            if ((dirtyFlags & 8L) != 0) {
                if (pickupOrReceive) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            // 既无"取"也无"收"时显示包裹背景
            if (!pickupOrReceive) {
                packageDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), DrawableIds.express_detail_package);
            }
        }

        // 设置控件值
        if ((dirtyFlags & 5L) != 0) {   //赋值
            // Worked cases: a status with "派件" and neither "取" nor "收" gets the truck and an empty
            // badge; one with only "收" gets no background and badge "收"; a null item gets the
            // package image, an empty badge and empty texts.
            if (showTruck) {
                badgeBackground = AppCompatResources.getDrawable(mboundView2.getContext(), DrawableIds.express_detail_truck);
            } else {
                badgeBackground = packageDrawable;
            }

            TextViewBindingAdapter.setText(this.itemStatus, itemShipmentStatus);
            TextViewBindingAdapter.setText(this.itemTime, statusTimeString);
            ViewBindingAdapter.setBackground(this.mboundView2, badgeBackground);
            TextViewBindingAdapter.setText(this.mboundView2, badgeText);
            TextViewBindingAdapter.setText(this.mboundView5, itemDescription);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Position-driven views are updated on their own mask, so changing only the position
            // leaves the item texts untouched.
            this.itemStatus.setTextColor(positionEqualsZeroItemStatusAndroidColor);
            this.itemStatusHeadBg.setSelected(positionEqualsZero);
        }
    }

    /**
     * 根据VarId赋值
     *
     * @param variableId    : 生成的VarId
     * @param variable      ：传入的值
     * @return 是否设置了变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5 and 10 are the generated ids for item and position; any other id returns false so
        // the caller knows this layout has no such variable.
        if (5 == variableId) {

            //设置值
            setItem((Tracking.Details) variable);
        } else if (10 == variableId) {
            // Casting Object to int unboxes an Integer, so a null or non-Integer value throws.
            setPosition((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 重新设置binding类里面的參数 传入的值要与当前的binding类里面的類型一致
     *
     * @param item
     */
    @Override
    public void setItem(@Nullable Tracking.Details item) {
        this.mItem = item;
        synchronized (this) {

            mDirtyFlags |= 0x1L;    //设置脏标记
        }
        //赋完值后要通知一下数据改变
        notifyPropertyChanged(5);   //binding类中 通过 model类变量是否修改，而修改view类中对应的值
        super.requestRebind();

    }

    @Override
    public void setPosition(int position) {
        // Same pattern as setItem, with dirty bit 2 and property id 10; executeBindings then
        // recomputes only the status colour and head selection.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so no field change
        // ever requires a rebind.
        return false;
    }

}
