/*
 * Sets up the main screen in onCreate, in order: a native ad request, the toolbar installed as the
 * action bar, the navigation drawer and its toggle, the exit banner, the ringtone list, then a
 * runtime storage-permission request. The adView created by initBanner is shared with
 * showExitDialog, which shows it inside the exit dialog and reloads it when the user answers No.
 * onBackPressed closes an open drawer first and only otherwise asks to exit.
 * onRequestPermissionsResult follows a granted request by opening the system write-settings screen
 * when the app cannot yet change system settings.
 */
package com.melnelio.tamilringtones;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import listener.AdListenerAdapter;

import nativead.NativeAdLoadedListener;

import ringtone.RingtoneAdapter;
import ringtone.RingtoneNames;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import internal.AdListenerStub;
import internal.AdLoadedListenerStub;
import internal.AdLoaderBuilderCreator;
import internal.AdLoaderFallback;
import internal.AdLoaderWrapper;
import internal.AdRequestConverter;
import internal.AdapterCreator;
import internal.AdsClient;
import internal.AdsClientProvider;
import internal.InternalAdRequest;
import internal.InternalAdRequestBuilder;
import internal.RemoteAdLoaderBuilder;

import app.ads.GmaLog;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Replaced in onCreate by one IndexedItem per ringtone name; the same list object is handed to
     * RingtoneAdapter.
     */
    public List items = new ArrayList<>();
    public RecyclerView recyclerView;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    /**
     * Created by initBanner and reused by showExitDialog as the dialog's body, so it stays null
     * until onCreate reaches initBanner.
     */
    public AdView adView;
    public static final int DEFAULT_INDEX = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Context context = getApplicationContext();
        String adUnitId = getString(R.string.nativeads);
        Preconditions.checkNotNull(context, "context cannot be null");
        // The shared client backs the builder; createBuilder is called with false and its result
        // is cast to RemoteAdLoaderBuilder, whose setters and build can throw RemoteException.
        AdsClient client = AdsClientProvider.INSTANCE.client;
        AdapterCreator adapterCreator = new AdapterCreator();
        RemoteAdLoaderBuilder loader = (RemoteAdLoaderBuilder) new AdLoaderBuilderCreator(client, context,
                adUnitId, adapterCreator).createBuilder(context, false);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);

        // The native-ad listener is registered before building so NativeAdLoadedListener receives
        // each loaded native ad; a failure is only logged and setup continues.
        try {
            loader.setNativeAdLoadedListener(new AdLoadedListenerStub(loadedListener));
        } catch (RemoteException e) {
            GmaLog.warn("Failed to add google native ad listener", e);
        }

        try {
            loader.build();
        } catch (RemoteException e) {
            GmaLog.error("Failed to build AdLoader.", e);
            new AdLoaderWrapper(new AdLoaderFallback());
        }

        AdListenerAdapter adListener = new AdListenerAdapter(this);

        // AdListenerAdapter receives the general ad events; if registering it fails, the warning
        // is logged and the loader is still built without it.
        try {
            loader.setAdListener(new AdListenerStub(adListener));
        } catch (RemoteException e) {
            GmaLog.warn("Failed to set AdListener.", e);
        }

        // adLoader is assigned on both paths: if build throws, the AdLoader wraps an
        // AdLoaderFallback instead, so the loadAd call below never sees null.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(context,
                    loader.build(),
                    AdRequestConverter.DEFAULT);
        } catch (RemoteException e) {
            GmaLog.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(context, new AdLoaderWrapper(new AdLoaderFallback()),
                    AdRequestConverter.DEFAULT);
        }

        InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
        // The request is turned into a parcel by the same DEFAULT converter that the AdLoader was
        // given.
        InternalAdRequest adRequest = new InternalAdRequest(requestBuilder);

        // Loading goes straight through remoteLoader; a RemoteException is only logged, so the
        // screen still opens without the native ad.
        try {
            adLoader.remoteLoader.loadAd(AdRequestConverter.DEFAULT.toParcel(adLoader.context, adRequest));
        } catch (RemoteException e) {
            GmaLog.error("Failed to load ad.", e);
        }

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Tamil Ringtone");

        // Install the toolbar as the support action bar.
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
        // The toolbar replaces the action bar only when the delegate's host is an Activity;
        // otherwise the current bar is left as it is.
        if (delegate.host instanceof Activity) {
            delegate.initWindowDecorActionBar();
            ActionBar actionBar = delegate.actionBar;
            // A window-decor action bar means the theme already supplies a bar, which cannot
            // coexist with the toolbar, so setup stops here with IllegalStateException.
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The cached menu inflater is cleared and the old bar destroyed before replacement, so
            // nothing from the previous bar is carried over.
            delegate.menuInflater = null;
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                Object host = delegate.host;
                // The new bar takes the activity's title when the host is an Activity, else the
                // delegate's stored title, and its menu callback is routed through the window
                // callback so menu events reach it.
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.title,
                        delegate.appCompatWindowCallback);
                delegate.actionBar = toolbarActionBar;
                delegate.appCompatWindowCallback.actionBarCallback = toolbarActionBar.menuCallback;
            } else {
                delegate.appCompatWindowCallback.actionBarCallback = null;
            }
            // Invalidating the options menu makes the menu rebuild against the newly installed
            // bar.
            delegate.invalidateOptionsMenu();
        }

        drawerLayout = findViewById(R.id.draw);
        ActionBarDrawerToggle t = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Register the toggle as a drawer listener.
        if (drawerLayout.mListeners == null) {
            // The listener list is created on demand because DrawerLayout may not have one yet;
            // adding the toggle lets it follow drawer slides, opens and closes.
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(t);

        // Sync the drawer indicator with the current drawer state.
        t.setPosition(t.drawerLayout.isDrawerOpen(GravityCompat.START) ? 1.0F : 0.0F);
        // Position 1.0 draws the indicator as the arrow for an open drawer and 0.0 as the closed
        // icon; the content description likewise reads close when the drawer is open and open when
        // it is closed.
        DrawerArrowDrawable slider = t.slider;
        int contentDescRes = t.drawerLayout.isDrawerOpen(GravityCompat.START)
                ? t.closeDrawerContentDescRes : t.openDrawerContentDescRes;
        // The missing-navigation-icon warning is logged at most once per toggle, tracked by
        // warnedForDisplayHomeAsUp.
        if (!t.warnedForDisplayHomeAsUp && !t.activityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            t.warnedForDisplayHomeAsUp = true;
        }
        t.activityImpl.setActionBarUpIndicator(slider, contentDescRes);

        // The banner starts loading here, during onCreate, before the exit dialog can first need
        // it.
        initBanner();

        NavigationView nav_view = findViewById(R.id.nav_view);
        nav_view.setNavigationItemSelectedListener(MainActivity.this);

        List<IndexedItem> list = new ArrayList<>();

        // Each name becomes an IndexedItem whose index is its position, e.g. the third name gets
        // 2; an entry that throws is skipped after its stack trace prints, and later entries keep
        // their own positions.
        for (int i=0; i<RingtoneNames.NAMES.length; i++){
            try {
                list.add(new IndexedItem(i, RingtoneNames.NAMES[i]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        items = list;

        recyclerView = findViewById(R.id.recyler);
        // Vertical and not reversed, so the list runs top to bottom in RingtoneNames order.
        LinearLayoutManager manager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        RingtoneAdapter adapter = new RingtoneAdapter(items,MainActivity.this);
        recyclerView.setAdapter(adapter);

        try {
            // On API 23 and later, when the checked permission is not granted, the storage
            // permissions are requested with code 101 and the answer arrives in
            // onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Fills the builder's AlertParams directly: Yes finishes the activity, while No keeps the app
     * open and reloads the banner so the next dialog can show a fresh ad.
     */
    public final void showExitDialog() {
        AlertDialog.Builder _builder = new AlertDialog.Builder(MainActivity.this, R.style.AlertDialogCustom);
        AlertParams params = _builder.params;
        params.title = params.context.getText(R.string.app_name);
        params.iconId = R.mipmap.ic_launcher;
        params.message = "Do You Want To Close App ?";
        params.positiveButtonText = " Yes ";
        params.positiveButtonListener = new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface _dialog, int _which) {
                finish();
            }
        };
        // A view can have only one parent, so the banner is detached from the container it last
        // sat in before being set again; otherwise showing the dialog a second time would fail
        // when adding the view.
        if (adView != null) {
            if (adView.getParent() != null) {
                ((ViewGroup)adView.getParent()).removeAllViews();
            }
            params.view = adView;
        }
        params.negativeButtonText = " No ";
        params.negativeButtonListener = new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                adView.loadAd(new AdRequest(new AdRequest.Builder()));
            }
        };

        AlertDialog _alert = _builder.create ();
        _alert.show();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press; only a closed drawer leads to the exit dialog.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
            showExitDialog();
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Only the first result is checked; when it is granted and the app cannot yet write
            // system settings, the manage-write-settings screen is opened for this package through
            // a package: URI.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                if (!Settings.System.canWrite(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Builds a standard-size banner from the exitbanner unit id and starts loading it at once, so
     * loading is under way before the exit dialog first needs it.
     */
    private void initBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.exitbanner));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }
        });

        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Holds a list position; the constructor stores only index and keeps no copy of the name it is
     * given.
     */
    public class IndexedItem {
        public final int index;

        public IndexedItem(int index, String value) {
            this.index = index;
        }
    }

}
