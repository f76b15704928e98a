/*
 * Runs the main screen: a pager whose five fragments follow the order of the bottom navigation
 * items, so a tab position is also a pager index. A tab tap moves the pager. For the Favourites
 * and History tabs it also calls the listener stored through the setters. A submitted query is
 * forwarded to Search, and the popup menu leads to About, the theme picker and sign-in. Sign-in
 * has two halves: signIn launches the browser flow, and completeSignIn exchanges the redirect's
 * code for tokens kept in SPref; completeSignIn runs from both onCreate and onNewIntent, so the
 * redirect is handled whether or not this activity already exists.
 */
package prinera.com.playgisto;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import br.com.mauker.materialsearchview.MaterialSearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import es.dmoral.toasty.Toasty;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenResponse;

import prinera.com.playgisto.fragments.AVideos;
import prinera.com.playgisto.fragments.Favourite;
import prinera.com.playgisto.fragments.History;
import prinera.com.playgisto.fragments.Home;
import prinera.com.playgisto.fragments.VPlaylist;
import prinera.com.playgisto.interfaces.FavNavClickListener;
import prinera.com.playgisto.interfaces.HisCrListener;
import prinera.com.playgisto.request.TokenUpdater;
import prinera.com.playgisto.utils.SPref;

/**
 * Five tabs over a view pager: Home, Videos, Playlists, Favourites and History. The search bar
 * opens Search; the drawer toggle opens the menu of About, Theme and Sign in.
 */
public class HomeScreen extends AppCompatActivity {
    /**
     * Pager positions of the Favourite and History fragments in the tabs array; they must stay in
     * step with the order of addItem calls below.
     */
    private static final int FAVOURITES_TAB = 3, HISTORY_TAB = 4;

    @BindView(R.id.drawer_tog)
    ImageView drawerTog;
    @BindView(R.id.view_pager)
    AHBottomNavigationViewPager viewPager;
    @BindView(R.id.bottom_navigation)
    AHBottomNavigation bottomNavigation;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.loader)
    RelativeLayout loader;

    /**
     * Null until set through the setters; onTabSelected skips the call while null, so a tap before
     * that only switches the page.
     */
    private FavNavClickListener favNavClickListener;
    private HisCrListener hisCrListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored theme is applied before setContentView so the layout inflates with it;
        // chooseTheme relies on recreate() re-running this line.
        setTheme(SPref.getThemeStyle(this));
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // The array index is the pager position. For example, index 3 is Favourite, matching
        // FAVOURITES_TAB.
        final Fragment[] tabs = {new Home(), new AVideos(), new VPlaylist(), new Favourite(), new History()};
        // A limit of tabs.length - 1, here 4, keeps all five fragments attached, so switching tabs
        // does not tear any of them down.
        viewPager.setOffscreenPageLimit(tabs.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });

        // Items are added in the same order as the tabs array because onTabSelected passes the
        // item position straight to the pager.
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_home), android.R.drawable.ic_menu_view));
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_videos), android.R.drawable.ic_media_play));
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_playlists), android.R.drawable.ic_menu_agenda));
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_favourites), android.R.drawable.btn_star_big_on));
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_history), android.R.drawable.ic_menu_recent_history));
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Passing false jumps to the page without the swipe animation.
                viewPager.setCurrentItem(position, false);
                // The tab's fragment reloads its rows from the database.
                if (position == FAVOURITES_TAB && favNavClickListener != null) {
                    favNavClickListener.onResponse();
                } else if (position == HISTORY_TAB && hisCrListener != null) {
                    hisCrListener.onResponse();
                }
                // Returning true lets the bottom bar mark the tab as selected.
                return true;
            }
        });

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query travels to Search in the "qText" extra.
                Intent intent = new Intent(HomeScreen.this, Search.class);
                intent.putExtra("qText", query);
                startActivity(intent);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Text changes are not handled here; false leaves them to the search view.
                return false;
            }
        });

        // Covers a fresh start by the sign-in redirect; for an ordinary launch completeSignIn
        // finds no authorization response and returns at once.
        completeSignIn(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The completion intent built in signIn uses CLEAR_TOP and SINGLE_TOP, so when this
        // activity is already running the redirect arrives here instead of in onCreate.
        completeSignIn(intent);
    }

    public void initLoader(boolean show) {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        loader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showOrHideBottomNavigation(boolean show) {
        if (show) {
            // Passing true animates the bar back in or out.
            bottomNavigation.restoreBottomNavigation(true);
        } else {
            bottomNavigation.hideBottomNavigation(true);
        }
    }

    public void viewAllVideos() {
        // Index 1 is the Videos tab.
        bottomNavigation.setCurrentItem(1);
    }

    public void setFavNavClickListener(FavNavClickListener favNavClickListener) {
        this.favNavClickListener = favNavClickListener;
    }

    public void setHisCrListener(HisCrListener hisCrListener) {
        this.hisCrListener = hisCrListener;
    }

    public void onViewClicked() {
        // The popup is anchored to the drawer toggle. Unmatched item ids fall through the switch,
        // but the click still counts as handled.
        PopupMenu menu = new PopupMenu(this, drawerTog);
        menu.inflate(R.menu.home_menu);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_about:
                        startActivity(new Intent(HomeScreen.this, About.class));
                        break;
                    case R.id.menu_theme:
                        chooseTheme();
                        break;
                    case R.id.menu_sign_in:
                        signIn();
                        break;
                }
                return true;
            }
        });
        menu.show();
    }

    private void chooseTheme() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.menu_theme)
                .setItems(R.array.theme_names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // which is the zero-based index into theme_names and is stored one higher.
                        // For example, the first name is saved as 1, so this path never stores 0.
                        SPref.setTheme(HomeScreen.this, which + 1);
                        // recreate() runs onCreate again, where setTheme picks up the new value.
                        recreate();
                    }
                })
                .show();
    }

    /**
     * Opens the authorization page in the browser; its redirect comes back to this activity.
     * Google's pages by default, the ones under the API root when the setting points elsewhere.
     */
    private void signIn() {
        // Paths are appended straight to this root, so it must end with a slash.
        String root = SPref.getApiRoot(this);
        // With the default root, authorization uses google_authorization_endpoint. With any other
        // root, R, it uses R + "o/oauth2/v2/auth".
        Uri authorizationEndpoint = root.equals(getString(R.string.api_root))
                ? Uri.parse(getString(R.string.google_authorization_endpoint))
                : Uri.parse(root + "o/oauth2/v2/auth");
        // The token endpoint is always derived from the root, including when the root is the
        // default.
        AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(
                authorizationEndpoint, Uri.parse(root + "oauth2/v4/token"));
        // Requests an authorization code for client_id, which completeSignIn later trades for
        // tokens at the redirect.
        AuthorizationRequest request = new AuthorizationRequest.Builder(configuration,
                getString(R.string.client_id), ResponseTypeValues.CODE, Uri.parse(getString(R.string.redirect_uri)))
                .setScope(getString(R.string.auth_scope))
                .build();
        // Reopens this activity as the completion target; SINGLE_TOP sends the result to
        // onNewIntent when an instance is already on top.
        Intent completion = new Intent(this, HomeScreen.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A service is created for this launch only and released right after the request starts;
        // the token exchange in completeSignIn creates its own.
        AuthorizationService service = TokenUpdater.authorizationService(this);
        service.performAuthorizationRequest(request, PendingIntent.getActivity(this, 0, completion, 0));
        service.dispose();
    }

    /**
     * Trades the code of an authorization redirect for tokens and keeps the AuthState in SPref.
     */
    private void completeSignIn(Intent intent) {
        // fromIntent gives null when the intent carries no authorization response, which is how
        // ordinary launches return early.
        AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
        if (response == null) {
            return;
        }
        // Built from the response and any error the redirect carried, so the saved state reflects
        // both.
        final AuthState authState = new AuthState(response, AuthorizationException.fromIntent(intent));
        final AuthorizationService service = TokenUpdater.authorizationService(this);
        // The exchange is asynchronous; the result arrives in the callback, after this method has
        // returned.
        service.performTokenRequest(response.createTokenExchangeRequest(), new AuthorizationService.TokenResponseCallback() {
            @Override
            public void onTokenRequestCompleted(TokenResponse tokenResponse, AuthorizationException ex) {
                // The service is released once its single request is done.
                service.dispose();
                authState.update(tokenResponse, ex);
                // Only a successful exchange is saved and announced. On failure nothing is written
                // to SPref and no message appears.
                if (tokenResponse != null) {
                    SPref.setAuthState(HomeScreen.this, authState);
                    Toasty.info(HomeScreen.this, getString(R.string.signed_in)).show();
                }
            }
        });
    }
}
