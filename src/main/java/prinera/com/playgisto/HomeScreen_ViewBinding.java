/*
 * Binds HomeScreen's drawer toggle, pager, bottom navigation, search view and loader to views
 * under a given root, and routes the toggle's clicks to HomeScreen.onViewClicked. The toggle view
 * is kept in its own field so that unbind can still remove its listener after clearing the
 * activity's fields. unbind works once, and a repeat call throws.
 */
package prinera.com.playgisto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.mauker.materialsearchview.MaterialSearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

public class HomeScreen_ViewBinding implements Unbinder {
  private HomeScreen target;

  /**
   * Held separately because target.drawerTog is nulled in unbind before the listener is removed.
   */
  private View drawerTogView;

  @UiThread
  public HomeScreen_ViewBinding(HomeScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeScreen_ViewBinding(final HomeScreen target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.drawer_tog, "field 'drawerTog' and method 'onViewClicked'");
    target.drawerTog = Utils.castView(view, R.id.drawer_tog, "field 'drawerTog'", ImageView.class);
    drawerTogView = view;
    // DebouncingOnClickListener ignores clicks that come before the main thread has re-enabled it,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", AHBottomNavigationViewPager.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerTog = null;
    target.viewPager = null;
    target.bottomNavigation = null;
    target.searchView = null;
    target.loader = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    drawerTogView.setOnClickListener(null);
    drawerTogView = null;
  }
}
