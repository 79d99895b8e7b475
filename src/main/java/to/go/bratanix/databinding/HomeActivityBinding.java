/*
 * Declares the abstract binding for the home layout. Its constructor stores final references to
 * the layout's views, supplied by a concrete subclass along with the base class's local field
 * count. A concrete subclass implements setViewModel and fills the view model field, which
 * getViewModel exposes. The static inflate and bind overloads route through ViewDataBinding with
 * R.layout.home_activity, and the shorter overloads fall back to DataBindingUtil's default
 * component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import to.go.bratanix.R;
import to.go.bratanix.home.HomeActivityViewModel;
import to.go.bratanix.home.thread.NonSwipeableViewPager;

public abstract class HomeActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final BottomNavigationView bottomNavView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView folderList;
    @NonNull
    public final TextView navEmail;
    @NonNull
    public final CoordinatorLayout placeSnackBar;
    @NonNull
    public final View separtor1;
    @NonNull
    public final View separtor2;
    @NonNull
    public final ImageView titanIcon;
    @NonNull
    public final ConstraintLayout titanMaxContainer;
    @NonNull
    public final NonSwipeableViewPager viewPager;
    @Bindable
    protected HomeActivityViewModel mViewModel;

    protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bannerContainer, BottomNavigationView bottomNavView,
        DrawerLayout drawerLayout, RecyclerView folderList, TextView navEmail,
        CoordinatorLayout placeSnackBar, View separtor1, View separtor2, ImageView titanIcon,
        ConstraintLayout titanMaxContainer, NonSwipeableViewPager viewPager) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.bottomNavView = bottomNavView;
        this.drawerLayout = drawerLayout;
        this.folderList = folderList;
        this.navEmail = navEmail;
        this.placeSnackBar = placeSnackBar;
        this.separtor1 = separtor1;
        this.separtor2 = separtor2;
        this.titanIcon = titanIcon;
        this.titanMaxContainer = titanMaxContainer;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

    @Nullable
    public HomeActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component may be null when none has been set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, to.go.bratanix.R.layout.home_activity, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the home layout and returns the binding created for its root,
        // cast to this type.
        return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, to.go.bratanix.R.layout.home_activity, null, false, component)
     */
    @Deprecated
    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so no parent's layout params are applied and the view is
        // not attached.
        return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
    }

    public static HomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class check that the view belongs to the home layout; the
        // cast assumes the returned binding is for that layout.
        return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
    }
}
