/*
 * Declares typed references to twelve views of the group chat layout, two bindable variables (a
 * CommonDataModel and a chat type), and the static factories that inflate that layout or bind an
 * existing view. Each factory that takes no component gets DataBindingUtil's default component and
 * forwards to its component-taking overload, which casts the base class's result to this type.
 * Both variables sit in protected fields that the getters return as they are. Storing a new value
 * and scheduling a rebind are left to implementations of the two abstract setters.
 */
package com.dorredor.boosterus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;

public abstract class ActivityDiscoveryGroupChatBinding extends ViewDataBinding {
   @NonNull
   public final TextView tvSend;
   @NonNull
   public final EditText etInput;
   @NonNull
   public final ImageView ivBack;
   @NonNull
   public final ImageView ivMore;
   /**
    * The message list is a RecyclerView, and srlRefresh is a SwipeRefreshLayout; their adapter and
    * refresh listener are not set here.
    */
   @NonNull
   public final RecyclerView rvMessages;
   @NonNull
   public final FrameLayout flContainer;
   @NonNull
   public final RelativeLayout rlInputBar;
   @NonNull
   public final LinearLayout llTools;
   @NonNull
   public final SwipeRefreshLayout srlRefresh;
   @NonNull
   public final RelativeLayout rlTitleBar;
   @NonNull
   public final TextView tvEmpty;
   @NonNull
   public final TextView tvTitle;
   /**
    * Both bindable fields start as null and are written only through the abstract setters.
    */
   @Bindable
   protected CommonDataModel mCommonDataModel;
   @Bindable
   protected IMChatType mChatType;

   /**
    * Several parameters share a type (ivBack and ivMore, rlInputBar and rlTitleBar, tvSend,
    * tvEmpty and tvTitle), so passing two of them in the wrong order still compiles but wires the
    * wrong views; callers must keep this parameter order.
    */
   protected ActivityDiscoveryGroupChatBinding(Object component, View root, int localFieldCount, TextView tvSend, EditText etInput, ImageView ivBack, ImageView ivMore, RecyclerView rvMessages, FrameLayout flContainer, RelativeLayout rlInputBar, LinearLayout llTools, SwipeRefreshLayout srlRefresh, RelativeLayout rlTitleBar, TextView tvEmpty, TextView tvTitle) {
      super(component, root, localFieldCount);
      this.tvSend = tvSend;
      this.etInput = etInput;
      this.ivBack = ivBack;
      this.ivMore = ivMore;
      this.rvMessages = rvMessages;
      this.flContainer = flContainer;
      this.rlInputBar = rlInputBar;
      this.llTools = llTools;
      this.srlRefresh = srlRefresh;
      this.rlTitleBar = rlTitleBar;
      this.tvEmpty = tvEmpty;
      this.tvTitle = tvTitle;
   }

   /**
    * Binds an already inflated view using the default component.
    */
   public static ActivityDiscoveryGroupChatBinding bindView(@NonNull View view) {
      return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityDiscoveryGroupChatBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
      // The cast depends on bind returning the binding generated for this layout id.
      return (ActivityDiscoveryGroupChatBinding)bind(component, view, R.layout.activity_discovery_group_chat);
   }

   @NonNull
   public static ActivityDiscoveryGroupChatBinding inflateView(@NonNull LayoutInflater inflater) {
      // Inflates with no parent through inflateViewWithComponent.
      return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityDiscoveryGroupChatBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root only supplies layout parameters; with true the inflated view
      // is added to it.
      return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityDiscoveryGroupChatBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityDiscoveryGroupChatBinding)inflateInternal(inflater, R.layout.activity_discovery_group_chat, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityDiscoveryGroupChatBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // The null parent and false flag leave the returned root unattached until the caller adds
      // it.
      return (ActivityDiscoveryGroupChatBinding)inflateInternal(inflater, R.layout.activity_discovery_group_chat, null, false, component);
   }

   /**
    * Returns the stored model, or null if none has been set, and triggers no rebind.
    */
   @Nullable
   public CommonDataModel getCommonDataModel() {
      return this.mCommonDataModel;
   }

   /**
    * Returns the stored chat type, or null before setChatType has run.
    */
   @Nullable
   public IMChatType getChatType() {
      return this.mChatType;
   }

   /**
    * An implementation must store the model in mCommonDataModel, since getCommonDataModel reads
    * only that field.
    */
   public abstract void setCommonDataModel(@Nullable CommonDataModel model);

   /**
    * An implementation must store the value in mChatType for getChatType to return it.
    */
   public abstract void setChatType(@Nullable IMChatType chatType);
}
