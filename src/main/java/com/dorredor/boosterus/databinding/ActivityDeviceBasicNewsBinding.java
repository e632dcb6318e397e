/*
 * Declares the typed holder for the device basic-info screen. It exposes each view of the
 * activity_device_basic_news layout as a final public field and keeps three bindable variables:
 * the user, the device detail bean and the presenter listener. It also offers static bind and
 * inflate entry points. The bind overloads funnel into the base bind helper and the inflate
 * overloads into inflateInternal. Each passes this layout's resource id and, when the caller gives
 * none, DataBindingUtil's default component. Views are fixed at construction, while the three
 * variables change through abstract setters whose subclass decides which views to refresh.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceBasicInfoPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.UserBean;

/**
 * 设备基本信息页面的DataBinding类
 * 
 * 这个类是由DataBinding库自动生成的，用于将布局文件（activity_device_basic_news.xml）
 * 中的视图与数据绑定。它提供了访问布局中所有视图的属性和方法，以及设置数据和事件处理器的能力。
 * 
 * DataBinding是Android Jetpack组件库的一部分，它允许在XML布局文件中直接定义UI组件与数据源之间的绑定关系，
 * 从而简化了在Activity或Fragment中编写与UI相关的代码。
 */
public abstract class ActivityDeviceBasicNewsBinding extends ViewDataBinding {
    
    // 布局中的视图对象引用
    
    /** 基本信息布局 */
    @NonNull
    public final LinearLayout llBasic;
    
    /** 可点击的行布局 */
    @NonNull
    public final RelativeLayout rowFirst;
    
    /** 可点击的行布局 */
    @NonNull
    public final RelativeLayout rowSecond;
    
    /** 可点击的行布局 */
    @NonNull
    public final RelativeLayout rowThird;
    
    /** 可点击的行布局 */
    @NonNull
    public final RelativeLayout rowFourth;
    
    /** 可点击的行布局 */
    @NonNull
    public final RelativeLayout rowFifth;
    
    /** 报警邮箱文本框 */
    @NonNull
    public final TextView alarmEmailsText;
    
    /** 安装位置文本框 */
    @NonNull
    public final TextView locationText;
    
    /** 纬度文本框 */
    @NonNull
    public final TextView latitudeText;
    
    /** 经度文本框 */
    @NonNull
    public final TextView longitudeText;
    
    /** 型号文本框 */
    @NonNull
    public final TextView modelText;
    
    /** 名称文本框 */
    @NonNull
    public final TextView nameText;
    
    /** 序列号文本框 */
    @NonNull
    public final TextView serialNumberText;
    
    /** OEM文本框 */
    @NonNull
    public final TextView oemText;
    
    /** 区域文本框 */
    @NonNull
    public final TextView regionText;
    
    /** Donor文本框 */
    @NonNull
    public final TextView donorText;
    
    /** Donor提示文本框 */
    @NonNull
    public final TextView hintText;
    
    /** 固件版本文本框 */
    @NonNull
    public final TextView firmwareVersionText;
    
    /** 位置提示文本框 */
    @NonNull
    public final TextView locationTipText;
    
    /** 邮箱文本框 */
    @NonNull
    public final TextView mailText;
    
    /** 名称标签文本框 */
    @NonNull
    public final TextView nameLabelText;
    
    /** 更新按钮 */
    @NonNull
    public final TextView updateButton;
    
    /** 保修期文本框 */
    @NonNull
    public final TextView warrantyPeriodText;
    
    /** 保修提示文本框 */
    @NonNull
    public final TextView warrantyTipText;
    
    // 绑定的数据对象
    
    /** 用户数据对象 */
    @Bindable
    protected UserBean user;
    
    /** 设备详情数据对象 */
    @Bindable
    protected DeviceDetailBean deviceDetail;
    
    /** 事件监听器 */
    @Bindable
    protected DeviceBasicInfoPresenter listener;

    /**
     * 构造函数，由实现类调用
     */
    protected ActivityDeviceBasicNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llBasic, RelativeLayout rowFirst, RelativeLayout rowSecond, RelativeLayout rowThird,
        RelativeLayout rowFourth, RelativeLayout rowFifth, TextView alarmEmailsText,
        TextView locationText, TextView latitudeText, TextView longitudeText, TextView modelText, TextView nameText, 
        TextView serialNumberText, TextView oemText, TextView regionText, TextView donorText, TextView hintText, 
        TextView firmwareVersionText, TextView locationTipText, TextView mailText, TextView nameLabelText, 
        TextView updateButton, TextView warrantyPeriodText, TextView warrantyTipText) {
        // The local field count tells the base class how many observed objects it tracks; the
        // implementation passes 2, using slot 0 for the user and slot 1 for the device detail
        // bean.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order exactly, and eighteen of the parameters are
        // TextViews, so a swapped argument in a subclass call still compiles and shows data in the
        // wrong view.
        this.llBasic = llBasic;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.alarmEmailsText = alarmEmailsText;
        this.locationText = locationText;
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;
        this.modelText = modelText;
        this.nameText = nameText;
        this.serialNumberText = serialNumberText;
        this.oemText = oemText;
        this.regionText = regionText;
        this.donorText = donorText;
        this.hintText = hintText;
        this.firmwareVersionText = firmwareVersionText;
        this.locationTipText = locationTipText;
        this.mailText = mailText;
        this.nameLabelText = nameLabelText;
        this.updateButton = updateButton;
        this.warrantyPeriodText = warrantyPeriodText;
        this.warrantyTipText = warrantyTipText;
    }

    /**
     * 绑定数据到视图
     * 
     * @param view 要绑定的根视图
     * @return 生成的DataBinding实例
     */
    public static ActivityDeviceBasicNewsBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which stays null unless the app has installed
        // one, then continues through the component overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用提供的绑定组件绑定数据到视图
     * 
     * @param view 要绑定的根视图
     * @param component 绑定组件
     * @return 生成的DataBinding实例
     */
    @Deprecated
    public static ActivityDeviceBasicNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind helper with this layout's resource id, so the view must be
        // the root of an activity_device_basic_news inflation; the result is cast to this type.
        return (ActivityDeviceBasicNewsBinding)bind(component, view, R.layout.activity_device_basic_news);
    }

    /**
     * 创建DataBinding实例
     * 
     * @param inflater LayoutInflater实例
     * @return 生成的DataBinding实例
     */
    @NonNull
    public static ActivityDeviceBasicNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and the default component; it ends in inflateInternal through
        // the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用提供的父容器创建DataBinding实例
     * 
     * @param inflater LayoutInflater实例
     * @param root 父容器视图
     * @param attachToRoot 是否将结果附加到父容器
     * @return 生成的DataBinding实例
     */
    @NonNull
    public static ActivityDeviceBasicNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the parent and the attach choice but still uses the default component, ending in
        // the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用提供的绑定组件和父容器创建DataBinding实例
     * 
     * @param inflater LayoutInflater实例
     * @param root 父容器视图
     * @param attachToRoot 是否将结果附加到父容器
     * @param component 绑定组件
     * @return 生成的DataBinding实例
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceBasicNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout under root, attaching it when attachToRoot is true,
        // and returns the binding for the new view tree.
        return (ActivityDeviceBasicNewsBinding)inflateInternal(inflater, R.layout.activity_device_basic_news, root, attachToRoot, component);
    }

    /**
     * 使用提供的绑定组件创建DataBinding实例
     * 
     * @param inflater LayoutInflater实例
     * @param component 绑定组件
     * @return 生成的DataBinding实例
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceBasicNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the new tree is left detached, and the
        // root's XML layout params are not resolved against any parent.
        return (ActivityDeviceBasicNewsBinding)inflateInternal(inflater, R.layout.activity_device_basic_news, null, false, component);
    }

    /**
     * 获取绑定的用户对象
     * 
     * @return 当前绑定的用户数据对象
     */
    @Nullable
    public UserBean getUser() {
        // Returns the last value passed to setUser, or null until one is set; the field is read
        // without any locking.
        return user;
    }

    /**
     * 设置绑定的用户对象
     * 
     * @param user 要绑定的用户数据对象
     */
    public abstract void setUser(@Nullable UserBean user);

    /**
     * 获取绑定的设备详情对象
     * 
     * @return 当前绑定的设备详情数据对象
     */
    @Nullable
    public DeviceDetailBean getDeviceDetail() {
        // Returns the bean last passed to setDeviceDetail; the implementation also observes the
        // bean stored here, so its property changes can trigger view refreshes.
        return deviceDetail;
    }

    /**
     * 设置绑定的设备详情对象
     * 
     * @param deviceDetail 要绑定的设备详情数据对象
     */
    public abstract void setDeviceDetail(@Nullable DeviceDetailBean deviceDetail);

    /**
     * 获取绑定的事件监听器
     * 
     * @return 当前绑定的事件监听器
     */
    @Nullable
    public DeviceBasicInfoPresenter getListener() {
        // Returns the presenter whose methods the row and button clicks call; while it is null,
        // the implementation leaves those views without click handlers.
        return listener;
    }

    /**
     * 设置绑定的事件监听器
     * 
     * @param listener 要绑定的事件监听器
     */
    public abstract void setListener(@Nullable DeviceBasicInfoPresenter listener);
}
