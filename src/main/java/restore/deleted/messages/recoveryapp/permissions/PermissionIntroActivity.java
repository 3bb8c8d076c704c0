/*
 * Builds a small swipeable pager of pages, each a string resource paired with a drawable, chosen
 * from the "manufacturer" and "Type" intent extras. attachBaseContext runs first and rebuilds the
 * context with the saved language, so every string read later in onCreate comes out in that
 * language. onCreate inflates the binding, fills introItems for the matched maker, gives that list
 * to IntroPagerAdapter and links the page indicator to the pager. It then wires the buttons,
 * passing the same maker and type strings, plus one shared PermissionCallback, on to both
 * AutoStartClickListener instances.
 */
package restore.deleted.messages.recoveryapp.permissions;

import s7.i0_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import adapters.IntroPagerAdapter;

import callbacks.PageChangeCallback;

import app.binding.OnboardingTabsBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.listeners.AutoStartClickListener;
import app.ui.listeners.IntroClickListener;

import kotlin.Pair;

import permissions.PermissionCallback;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.utils.UtilsKt;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import tabs.TabConfigStrategy;

import app.ui.LocaleActivity;

public final class PermissionIntroActivity extends LocaleActivity {
    /**
     * Holds (title, drawable id) pairs. The adapter receives this same list object, and each
     * branch clears it before adding its pages, so only the matched branch's one or two pages
     * reach the pager.
     */
    public final ArrayList introItems = new ArrayList();
    /**
     * Set in onCreate, so any use before onCreate returns would see null.
     */
    public OnboardingTabsBinding binding;
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int START_PAGE;

    public PermissionIntroActivity() {
        super(0);
    }

    /**
     * Swaps in a context whose configuration carries the saved language, before the activity uses
     * its resources.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Context localizedContext;
        if (context != null) {
            i0_2.g("getLanguage(...)", Locale.getDefault().getLanguage());
            // The saved language is written straight back through setLanguage, and it also builds
            // the Locale below.
            String language = UtilsKt.createFileHelper(context).getSavedLanguage();
            UtilsKt.createFileHelper(context).setLanguage(language);
            Locale locale = new Locale(language);
            // Setting the JVM default locale as well means later Locale.getDefault() calls return
            // the saved language, not the system one.
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            // Layout direction follows the locale, so a right-to-left language also mirrors the
            // layout.
            configuration.setLayoutDirection(locale);
            localizedContext = context.createConfigurationContext(configuration);
            i0_2.g("createConfigurationContext(...)", localizedContext);
        } else {
            // With a null context nothing is localized, and null is passed on to the superclass
            // unchanged.
            localizedContext = null;
        }
        super.attachBaseContext(localizedContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated binding is cast to OnboardingTabsBinding, so the layout must generate that
        // binding class or the cast throws.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_permission_intro);
        i0_2.g("setContentView(...)", contentBinding);
        binding = (OnboardingTabsBinding) contentBinding;
        binding.closeIcon.setOnClickListener(new IntroClickListener(this, 0));
        String type = getIntent().getStringExtra("Type");
        // May be null. The switch below is then skipped, introItems stays empty and the pager gets
        // no adapter.
        String setnaby = getIntent().getStringExtra("manufacturer");
        Log.e("axim", "onCreate: getnaby" + setnaby);
        try {
            if (setnaby != null) {
                // The switch selects a case by String.hashCode, and each case then checks equals.
                // Another string with the same hash therefore falls through to break without
                // setting anything up.
                switch (setnaby.hashCode()) {
                    case -759499589:
                        if (setnaby.equals("xiaomi")) {
                            // The check of type against "protextapps" picks the page set. In this
                            // xiaomi branch each choice yields a single page.
                            if (i0_2.b(type, "protextapps")) {
                                introItems.clear();
                                String title = getResources().getString(R.string.turn_on_switch);
                                int image = R.drawable.xiaomi_battry;
                                introItems.add(new Pair(title, Integer.valueOf(image)));
                                // The adapter is set before the mediator is attached.
                                // TabLayoutMediator.attach needs the pager to have an adapter, or
                                // it throws IllegalStateException, which is the exception the
                                // catch below handles.
                                binding.pager.setAdapter(new IntroPagerAdapter(this, this, introItems));
                                // Each maker and type combination passes its own number to
                                // TabConfigStrategy, 17 through 25 across the branches.
                                new TabLayoutMediator(binding.pageIndicator, binding.pager, new TabConfigStrategy(24)).attach();
                            } else {
                                introItems.clear();
                                String title = getResources().getString(R.string.newturn_on_switch);
                                int image = R.drawable.new_auto_start;
                                introItems.add(new Pair(title, Integer.valueOf(image)));
                                binding.pager.setAdapter(new IntroPagerAdapter(this, this, introItems));
                                new TabLayoutMediator(binding.pageIndicator, binding.pager, new TabConfigStrategy(25)).attach();
                            }
                        }
                        break;
                    case 1945248885:
                        // Infinix, tecno and vivo share the same content: two pages for
                        // "protextapps" (the high-background page, then the turn-on-switch page),
                        // otherwise one page. Only the TabConfigStrategy number differs.
                        if (setnaby.equals("infinix")) {
                            if (i0_2.b(type, "protextapps")) {
                                introItems.clear();
                                String title = getResources().getString(R.string.high_background);
                                int image = R.drawable.high_battery_consumption;
                                introItems.add(new Pair(title, Integer.valueOf(image)));
                                String title1 = getResources().getString(R.string.turn_on_switch);
                                int image1 = R.drawable.high_sec_image;
                                introItems.add(new Pair(title1, Integer.valueOf(image1)));
                                binding.pager.setAdapter(new IntroPagerAdapter(this, this, introItems));
                                new TabLayoutMediator(binding.pageIndicator, binding.pager, new TabConfigStrategy(22)).attach();
                            } else {
                                introItems.clear();
                                String title = getResources().getString(R.string.newturn_on_switch);
                                int image = R.drawable.new_auto_start;
                                introItems.add(new Pair(title, Integer.valueOf(image)));
                                binding.pager.setAdapter(new IntroPagerAdapter(this, this, introItems));
                                new TabLayoutMediator(binding.pageIndicator, binding.pager, new TabConfigStrategy(23)).attach();
                            }
                        }
                        break;
                    case 110235987:
                        if (setnaby.equals("tecno")) {
                            if (i0_2.b(type, "protextapps")) {
                                introItems.clear();
                                String title = getResources().getString(R.string.high_background);
                                int image = R.drawable.high_battery_consumption;
                                introItems.add(new Pair(title, Integer.valueOf(image)));
                                String title1 = getResources().getString(R.string.turn_on_switch);
                                int image1 = R.drawable.high_sec_image;
                                introItems.add(new Pair(title1, Integer.valueOf(image1)));
                                binding.pager.setAdapter(new IntroPagerAdapter(this, this, introItems));
                                new TabLayoutMediator(binding.pageIndicator, binding.pager, new TabConfigStrategy(20)).attach();
                            } else {
                                introItems.clear();
                                String title = getResources().getString(R.string.newturn_on_switch);
                                int image = R.drawable.new_auto_start;
                                introItems.add(new Pair(title, Integer.valueOf(image)));
                                binding.pager.setAdapter(new IntroPagerAdapter(this, this, introItems));
                                new TabLayoutMediator(binding.pageIndicator, binding.pager, new TabConfigStrategy(21)).attach();
                            }
                        }
                        break;
                    case 3620012:
                        if (setnaby.equals("vivo")) {
                            if (i0_2.b(type, "protextapps")) {
                                introItems.clear();
                                String title = getResources().getString(R.string.high_background);
                                int image = R.drawable.high_battery_consumption;
                                introItems.add(new Pair(title, Integer.valueOf(image)));
                                String title1 = getResources().getString(R.string.turn_on_switch);
                                int image1 = R.drawable.high_sec_image;
                                introItems.add(new Pair(title1, Integer.valueOf(image1)));
                                binding.pager.setAdapter(new IntroPagerAdapter(this, this, introItems));
                                new TabLayoutMediator(binding.pageIndicator, binding.pager, new TabConfigStrategy(18)).attach();
                            } else {
                                introItems.clear();
                                String title = getResources().getString(R.string.newturn_on_switch);
                                int image = R.drawable.new_auto_start;
                                introItems.add(new Pair(title, Integer.valueOf(image)));
                                binding.pager.setAdapter(new IntroPagerAdapter(this, this, introItems));
                                new TabLayoutMediator(binding.pageIndicator, binding.pager, new TabConfigStrategy(19)).attach();
                            }
                        }
                        break;
                    case 3418016:
                        // Oppo has pages only when type matches "protextapps". For any other type
                        // the case ends with an empty list and no adapter, as for an unknown
                        // maker.
                        if (setnaby.equals("oppo") && i0_2.b(type, "protextapps")) {
                            introItems.clear();
                            String title = getResources().getString(R.string.ob_title_1);
                            int image = R.drawable.battery_one;
                            introItems.add(new Pair(title, Integer.valueOf(image)));
                            String title1 = getResources().getString(R.string.ob_title_3);
                            int image1 = R.drawable.battery_two;
                            introItems.add(new Pair(title1, Integer.valueOf(image1)));
                            binding.pager.setAdapter(new IntroPagerAdapter(this, this, introItems));
                            new TabLayoutMediator(binding.pageIndicator, binding.pager, new TabConfigStrategy(17)).attach();
                        }
                        break;
                }
            }
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught. Setup stops partway, and the listener wiring
            // after the try still runs.
            Log.e("TAG", "sdfdsdfd");
        }
        // Registers the page change callback directly on the pager's callback list
        binding.pager.registerOnPageChangeCallback(new PageChangeCallback(2, this));
        // Wired after the pager setup whatever the result, so the buttons respond even when no
        // pages were built.
        binding.doneButton.setOnClickListener(new IntroClickListener(this, 1));
        // One callback instance is shared by the next and single buttons' listeners.
        PermissionCallback permissionCallback = new PermissionCallback(this);
        // The maker and type strings, which may be null, go to the listener as given. The last
        // argument, 0 here and 1 on the single button, tells the two listeners apart.
        binding.nextButton.setOnClickListener(new AutoStartClickListener(setnaby, type, this, permissionCallback, 0));
        binding.singleButton.setOnClickListener(new AutoStartClickListener(setnaby, type, this, permissionCallback, 1));
    }

    @Override
    public final void onBackPressed() {
        // finish is called after the superclass handles the back press, so the activity also ends
        // when that handling does not close it.
        super.onBackPressed();
        finish();
    }

    static {
        START_PAGE = 0;
    }
}
