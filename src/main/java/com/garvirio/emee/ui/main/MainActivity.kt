/*
 * Hosts a screen of four tab frames (home, search, favorites and settings), each with its own
 * navigation host, switched from a bottom tab bar. It also serves as the navigation port that the
 * articles, favorites and glossary modules call into. onBindingReady runs one-time preference
 * upgrades, binds the views, wires tab clicks, observes the signed-in user and the tab-bar
 * visibility, and registers this activity with NavigationHelper. Tab clicks update tabsHistory and
 * call selectTab, which points the shared navController at the chosen tab's host; onBackPressed
 * and clearBackStack then act on whatever navController holds. The favorite and article callbacks
 * look up a fixed host instead, so they navigate inside that tab whichever one is showing.
 */
package com.garvirio.emee.ui.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.elsevier.enfermeria.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.authentification.SignInULFragment
import com.garvirio.emee.ui.misc.IntentsReceiver
import com.garvirio.emee.ui.personalisation.PersonalisationActivity
import com.garvirio.emee.util.utilities.AnalyticsUtility
import com.garvirio.labvaluesmodule.utility.TransactionUtilities
import com.garvirio.emee.util.utilities.NavigationHelper
import com.garvirio.emee.util.utilities.ViewUtility
import com.melvirex.activity.PushFragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.garvirio.emee.databinding.ActivityHomeBinding
import app.content.viewmodel.ContentViewModel
import app.integration.NewContentCatalogue
import auth.AuthViewModel
import com.garvirio.favoritemodule.ui.FavoritesSnackBarUseCases
import com.garvirio.articlesmodule.util.constants.ItemHomeType
import com.garvirio.core.scenarios.personalization.isNameUserComplete
import com.garvirio.core.scenarios.personalization.isPersonalisationUserComplete
import com.garvirio.core.enums.NextScreenType
import com.garvirio.core.enums.UniversalLoginScreenType
import repository.TrackingManager
import com.garvirio.articlesmodule.source.navigation.NavigationPort as ArticleNavigator
import com.garvirio.favoritemodule.source.NavigationPort as FavoriteNavigation
import com.garvirio.engglossary_module.core.source.navigation.NavigationPort as DialogNavigation
import app.popup.ActivityHolder
import com.garvirio.emee.util.helpers.ResourceHelper
import com.garvirio.core.scenarios.common.initNewChaptersPreferences
import com.garvirio.core.scenarios.common.initNewContentPreferences
import auth.AuthViewModelFactory
import com.garvirio.emee.ui.misc.BaseActivity
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), View.OnClickListener, ArticleNavigator, FavoriteNavigation, DialogNavigation {

    /**
     * Injected by Hilt before onBindingReady runs; setViewedContent uses it on a background
     * coroutine.
     */
    @Inject
    lateinit var viewModel: ContentViewModel

    /**
     * Passed to NewContentCatalogue.register during onBindingReady.
     */
    @Inject
    lateinit var newContentStore: com.garvirio.engnewcontentindicator.repository.ContentRepository

    /**
     * The four tab-bar buttons. Their isSelected flag records which tab is showing, and onClick
     * reads it to choose between switching tabs and clearing the current one.
     */
    private var homeNav: ImageView? = null
    private var searchNav: ImageView? = null
    private var favoriteNav: ImageView? = null
    private var settingsNav: ImageView? = null
    /**
     * The four frames that hold the per-tab navigation hosts; selectTab shows one and sets the
     * other three to GONE.
     */
    private var homeFrame: FrameLayout? = null
    private var searchFrame: FrameLayout? = null
    private var favoritesFrame: FrameLayout? = null
    private var settingsFrame: FrameLayout? = null
    /**
     * The controller of the tab now on screen. It starts on main_frag and is replaced by
     * selectTab, so back handling and clearBackStack always act on the visible tab.
     */
    private var navController: NavController? = null
    /**
     * Created in onBindingReady from AuthViewModelFactory; other classes can read it, but only
     * this class assigns it.
     */
    var userViewModel: AuthViewModel? = null
        private set
    private var rootView: View? = null
    /**
     * Created on first access only; it wraps this activity in an IntentsReceiver.
     */
    val navHelper by lazy { IntentsReceiver(this) }
    /**
     * Tab identifiers compared by equality in selectTab, onClick and onBackPressed; tabsHistory
     * stores these same strings.
     */
    private val homeTab: String = "homeTab"
    private val searchTab: String = "searchTab"
    private val settingsTab: String = "settingsTab"
    private val favoritesTab: String = "favoritestab"
    /**
     * Order of visited tabs, most recent last. onClick moves a tab to the end and onBackPressed
     * pops from the end.
     */
    private var tabsHistory: ArrayList<String> = ArrayList()
    /**
     * Cleared in onDestroy.
     */
    private var disposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.activity_home

    /**
     * Order matters here: the preference flags are settled before initNewContentPreferences reads
     * hasSkippedRegistration, and every view is bound before the listeners and observers that use
     * them are attached.
     */
    override fun onBindingReady(savedInstanceState: Bundle?, binding: ViewDataBinding) {
        // Registers this activity with the ActivityHolder singleton before any other setup.
        ActivityHolder.getInstance().setActivity(this)

        binding as ActivityHomeBinding
        val tabBar = binding.layoutTabBar.layoutTabBar
        // Publishes the tab-bar layout through MainLayoutHolder.
        MainLayoutHolder.constraintLayout = tabBar
        // Version strings are compared by length, then as strings. When the stored one sorts lower,
        // onAppVersionChanged runs once and the current version is stored, so it does not run
        // again until the version changes. The first-installed flag is also cleared.
        if (isVersionLower(SharedPreferenceRepository.getInstance(applicationContext).oldVersion, ResourceHelper.getInstance(resources).getDynamicString(
                R.string.text_v_dot,
                packageManager.getPackageInfo(packageName, 0).versionCode.toString()
            ))
        ) {
            // Here you can add a version specific code update
            initNewChaptersPreferences()
            // Stores the current version string, built the same way as in the check above, so the
            // block is skipped on later launches of the same version.
            SharedPreferenceRepository.getInstance(applicationContext)
                .saveOldVersion(ResourceHelper.getInstance(resources).getDynamicString(R.string.text_v_dot, packageManager.getPackageInfo(packageName, 0).versionCode.toString()))
            SharedPreferenceRepository.getInstance(applicationContext).saveFirstInstalled(false)
        }
        if (!SharedPreferenceRepository.getInstance(applicationContext).hasSkippedRegistration && SharedPreferenceRepository.getInstance(applicationContext).firstTimeOpened) {
            SharedPreferenceRepository.getInstance(applicationContext).saveHasSkippedRegistration(true)
            SharedPreferenceRepository.getInstance(applicationContext).saveFirstTimeOpened(false)
        }
        // Reads hasSkippedRegistration after the block above, so on a first open it already gets
        // the updated value.
        initNewContentPreferences(SharedPreferenceRepository.getInstance(applicationContext).hasSkippedRegistration)
        rootView = binding.rootLayout

        //inicialize frames
        homeFrame = binding.homeFrame
        searchFrame = binding.searchFrame
        settingsFrame = binding.settingsFrame
        favoritesFrame = binding.favoritesFrame

        //inicialize navigation
        navController = Navigation.findNavController(this, R.id.main_frag)

        //inicialize tab bar views
        homeNav = binding.layoutTabBar.homeNav
        searchNav = binding.layoutTabBar.searchNav
        favoriteNav = binding.layoutTabBar.favoriteNav
        settingsNav = binding.layoutTabBar.settingNav

        // Seeds the history with home, so back from the root of any other tab eventually returns
        // here before the activity finishes.
        tabsHistory.add(homeTab)

        //set initial state
        homeNav?.setSelected(true)

        //set tablbar listeners
        homeNav?.setOnClickListener(this)
        searchNav?.setOnClickListener(this)
        favoriteNav?.setOnClickListener(this)
        settingsNav?.setOnClickListener(this)
        userViewModel = ViewModelProviders.of(this, AuthViewModelFactory.getInstance(applicationContext)).get(
            AuthViewModel::class.java
        )
        // Runs on every emission while this activity is at least started. A null user only swaps
        // the settings icon to its not-logged variant.
        userViewModel?.userInformationLiveData?.observe(
            this
        ) { user ->
            if (user != null) {
                // A signed-in user gets the regular settings icon before the verification and
                // profile checks.
                settingsNav?.setImageDrawable(getDrawable(R.drawable.selector_nav_settings))
                // Only an explicit false counts as unverified; a null emailVerified falls through
                // to the data-capture check.
                if (user.emailVerified == false) {
                    TrackingManager.getInstance().onEmailNotVerified()
                    // Puts the email-verification sign-in screen into frame_welcome, replacing
                    // whatever fragment is there.
                    TransactionUtilities.getInstance().replaceFragment(
                        supportFragmentManager, R.id.frame_welcome,
                        SignInULFragment.newInstance(UniversalLoginScreenType.VERIFY_EMAIL_UL)
                    )
                } else if (user.isDataCaptureAnswered != true) {
                    // Reached when isDataCaptureAnswered is false or null. Personalisation opens
                    // only if the name or the personalisation data is incomplete, and it receives
                    // TO_COMPLETE_PROFILE_INFO under the key "Argument intent personalisation".
                    if (!isNameUserComplete(user) || !isPersonalisationUserComplete(user)) {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "Argument intent personalisation",
                            NextScreenType.TO_COMPLETE_PROFILE_INFO
                        )
                        val intent = Intent(this@MainActivity, PersonalisationActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            } else {
                settingsNav?.setImageDrawable(getDrawable(R.drawable.selector_nav_settings_not_logged))
            }
        }
        // Looked up per user id; the id is null when TrackingManager has no user information.
        val versionNumber = SharedPreferenceRepository.getInstance(applicationContext)
            .getNewContentVersion(TrackingManager.getInstance().getUserInformation()?.id)
        Log.i("versiongjrzk", "activityCreated: " + versionNumber)
        // A stored value of 0 is treated as unset and replaced with 2 for the same id, so later
        // launches skip this write.
        if (versionNumber == 0) {
            SharedPreferenceRepository.getInstance(applicationContext)
                .saveNewContentVersion(
                    TrackingManager.getInstance().getUserInformation()?.id, 2
                )
        }
        // The indicator learns the content of the content database and its versions.
        NewContentCatalogue.register(applicationContext, newContentStore)
        // The emitted Int goes straight into View.visibility, so it must be VISIBLE, INVISIBLE or
        // GONE. A null value throws NullPointerException at the !! in setNavBarVisibility.
        userViewModel?.getIntLiveData()?.observe(
            this
        ) { toShow ->
            setNavBarVisibility(tabBar, toShow)
        }

        //register navigation
        val navHelper = NavigationHelper
        // Registers this activity as the favorites, glossary and articles navigation port, so
        // those modules route their navigation through the overrides below.
        navHelper.registerFavoriteNavigation(this)
        navHelper.registerGlossaryNavigation(this)
        navHelper.registerArticlesNavigation(this)
        handleIntents()
    }

    /**
     * Starts a new IO scope that is not bound to the activity lifecycle, so the call returns at
     * once and the write is not cancelled when the activity is destroyed.
     */
    fun setViewedContent(listId: Int, title: String, secitionId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.addViewedContent(title, title, secitionId, "ENEA_ES")
        }
    }

    /**
     * Length decides first, then string order. Example: "9" vs "10" gives lengths 1 < 2, so true.
     * "12" vs "13" have equal length and compare as strings, so true. Equal strings give false,
     * which is why the upgrade block runs only once per version.
     */
    private fun isVersionLower(stored: String, current: String): Boolean =
        if (stored.length != current.length) stored.length < current.length else stored < current

    private fun setNavBarVisibility(navBar: ConstraintLayout, integer: Int?) {
        navBar.visibility = integer!!
    }

    /**
     * Uses the search host's controller directly rather than navController, so the sheet opens in
     * the search tab even when another tab is visible.
     */
    override fun showFavoriteBottomSheet(arguments: Bundle) {
        val currentNav = Navigation.findNavController(this, R.id.search_frag)
        currentNav.navigate(R.id.favoriteBottomDialogFragment, arguments)
    }

    /**
     * Always navigates in the home host and then logs a Firebase event named after the article
     * type. SURVIVING, YEAR_OF_NURSE and BLOG each have their own category with the title as
     * label; any other type only navigates.
     */
    override fun articleClicked(arguments: Bundle, type: ItemHomeType, title: String) {
        val currentNav = Navigation.findNavController(this, R.id.main_frag)
        currentNav.navigate(R.id.action_survivingListFragment_to_survivingContentFragment, arguments)
        when (type) {
            ItemHomeType.SURVIVING -> AnalyticsUtility.getInstance().sendEventToFirebase(
                FirebaseAnalytics.getInstance(this@MainActivity),
                resources.getString(R.string.txt_events_category_SurvivalContentArticles),
                resources.getString(R.string.txt_events_action_article_clicked),
                title
            )
            ItemHomeType.YEAR_OF_NURSE -> AnalyticsUtility.getInstance().sendEventToFirebase(
                FirebaseAnalytics.getInstance(this@MainActivity),
                resources.getString(R.string.txt_events_category_YearOfNurseContentArticles),
                resources.getString(R.string.txt_events_action_article_clicked),
                title
            )
            ItemHomeType.BLOG -> AnalyticsUtility.getInstance().sendEventToFirebase(
                FirebaseAnalytics.getInstance(this@MainActivity),
                resources.getString(R.string.txt_events_category_BlogContentArticles),
                resources.getString(R.string.txt_events_action_article_clicked),
                title
            )
            else -> {}
        }
    }

    /**
     * This and the other favorites callbacks resolve the favorites host by id and do not touch
     * navController or tabsHistory.
     */
    override fun goToNestedListFromFavorite(arguments: Bundle) {
        Navigation.findNavController(this, R.id.favorites_frag)
            .navigate(R.id.action_favoritesFragment_to_nestedListFragment, arguments)
    }

    override fun goToLabValueListFromFavorite(arguments: Bundle) {
        Navigation.findNavController(this, R.id.favorites_frag)
            .navigate(R.id.action_favoritesFragment_to_labvalueFragment2, arguments)
    }

    override fun goToGlossaryFromFavorite(arguments: Bundle) {
        Navigation.findNavController(this, R.id.favorites_frag)
            .navigate(R.id.action_favoritesFragment_to_glossaryFragment, arguments)
    }

    /**
     * The label is formatted from the title and a section name looked up by resource name.
     * Example: section 3 reads the string named "txt_section3".
     */
    override fun favoriteItemAdded(title: String, section: Int) {
        AnalyticsUtility.getInstance().sendEventToFirebase(
            FirebaseAnalytics.getInstance(this),
            resources.getString(R.string.txt_event_name_favorites),
            resources.getString(R.string.txt_event_action_clicked_add_favorites),
            resources.getString(
                R.string.txt_event_label_add_favorites,
                title,
                ViewUtility.getInstance().getStringResourceByName(this, "txt_section$section")
            )
        )
        // Shows the snackbar anchored on rootView, which is bound in onBindingReady.
        FavoritesSnackBarUseCases.showAddedToFavoriteSnackBar(rootView, this)
    }

    override fun goToChecklistFromFavorite(arguments: Bundle) {
        Navigation.findNavController(this, R.id.favorites_frag)
            .navigate(R.id.action_favoritesFragment_to_checklistFragment, arguments)
    }

    /**
     * Opens the same favoriteBottomDialogFragment destination as showFavoriteBottomSheet, but in
     * the favorites host.
     */
    override fun removeFromFavoritePopUp(arguments: Bundle) {
        Navigation.findNavController(this, R.id.favorites_frag)
            .navigate(R.id.favoriteBottomDialogFragment, arguments)
    }

    /**
     * The undo lambda is passed through to the snackbar use case unchanged.
     */
    override fun favoriteItemRemoved(undo: () -> Unit) {
        FavoritesSnackBarUseCases.showRemovedFromFavoriteSnackBar(rootView, this, undo)
    }

    override fun onBackPressed() {
        // Pops inside the current tab first. popBackStack is called only when a previous entry
        // exists because of the short-circuit, and the tab history is consulted only when the tab
        // is already at its root or the pop fails.
        if (navController!!.previousBackStackEntry == null || !navController!!.popBackStack()) {
            // tabsHistory lists each visited tab at most once, most recent last, so its last entry
            // is the tab on screen. When popBackStack() returns false, back drops that entry and
            // shows the one before it. Home is the only entry left after the first launch, so a
            // single entry finishes the activity.
            if (tabsHistory.size == 1) finish() else {
                tabsHistory.removeAt(tabsHistory.size - 1)
                val tab = tabsHistory[tabsHistory.size - 1]
                selectTab(tab)
            }
        }
    }

    /**
     * Method which activates the correct nav button, and toggles visibility on the view frame
     *
     * @param tabSelected the identifier of the tab that needs to be highlighted and open.
     */
    private fun selectTab(tabSelected: String) {
        // Each branch points navController at that tab's host, shows only that tab's frame,
        // selects only that tab's button and logs a Firebase access event with an empty label. An
        // unknown identifier changes nothing.
        if (tabSelected == homeTab) {
            navController = Navigation.findNavController(this, R.id.main_frag)
            homeFrame?.visibility = View.VISIBLE
            searchFrame?.visibility = View.GONE
            favoritesFrame?.visibility = View.GONE
            settingsFrame?.visibility = View.GONE
            searchNav?.isSelected = false
            favoriteNav?.isSelected = false
            settingsNav?.isSelected = false
            homeNav?.isSelected = true
            AnalyticsUtility.getInstance().sendEventToFirebase(
                FirebaseAnalytics.getInstance(this),
                resources.getString(R.string.txt_events_category_home),
                resources.getString(R.string.txt_events_action_access_conent_card),
                ""
            )
        } else if (tabSelected == searchTab) {
            navController = Navigation.findNavController(this, R.id.search_frag)
            searchFrame?.visibility = View.VISIBLE
            homeFrame?.visibility = View.GONE
            favoritesFrame?.visibility = View.GONE
            settingsFrame?.visibility = View.GONE
            searchNav?.isSelected = true
            homeNav?.isSelected = false
            favoriteNav?.isSelected = false
            settingsNav?.isSelected = false
            AnalyticsUtility.getInstance().sendEventToFirebase(
                FirebaseAnalytics.getInstance(this),
                resources.getString(R.string.txt_events_category_home),
                resources.getString(R.string.txt_events_action_access_search),
                ""
            )
        } else if (tabSelected == settingsTab) {
            navController = Navigation.findNavController(this, R.id.settings_frag)
            homeFrame?.visibility = View.GONE
            searchFrame?.visibility = View.GONE
            favoritesFrame?.visibility = View.GONE
            settingsFrame?.visibility = View.VISIBLE
            val setting: ImageView? = settingsNav
            setting!!.isSelected = true
            homeNav?.isSelected = false
            favoriteNav?.isSelected = false
            searchNav?.isSelected = false
            AnalyticsUtility.getInstance().sendEventToFirebase(
                FirebaseAnalytics.getInstance(this),
                resources.getString(R.string.txt_events_category_home),
                resources.getString(R.string.txt_events_action_access_settings),
                ""
            )
        } else if (tabSelected == favoritesTab) {
            navController = Navigation.findNavController(this, R.id.favorites_frag)
            homeFrame?.visibility = View.GONE
            searchFrame?.visibility = View.GONE
            settingsFrame?.visibility = View.GONE
            favoritesFrame!!.visibility = View.VISIBLE
            homeNav?.isSelected = false
            searchNav?.isSelected = false
            settingsNav?.isSelected = false
            favoriteNav?.isSelected = true
            AnalyticsUtility.getInstance().sendEventToFirebase(
                FirebaseAnalytics.getInstance(this),
                resources.getString(R.string.txt_events_category_home),
                resources.getString(R.string.txt_events_action_access_favorites),
                ""
            )
        }
    }

    /**
     * Method that will clear the nested fragments from the given nav controller tab, without removing the initial fragments
     *
     * @param tabName the identifier of the tab whose stack is cleared
     */
    private fun clearBackStack(tabName: String) {
        // Pops until the start destination is reached, leaving the tab's root fragment in place;
        // the loop body only logs. It uses navController, which onClick only reaches while this
        // tab is already selected, so it clears the visible tab.
        while (navController!!.previousBackStackEntry != null && navController!!.popBackStack()) {
            Log.d("currentNavConroller ", "clear stack")
        }
        // The search tab also broadcasts the CLEAR_SEARCH action through
        // PushFragmentActivity.currentActivity; no broadcast is sent when that is null.
        if (tabName == searchTab) {
            val act = PushFragmentActivity.currentActivity
            act?.sendBroadcast(Intent("com.garvirio.CLEAR_SEARCH"))
        }
    }

    /**
     * Hides the keyboard first. Tapping an unselected tab moves it to the end of tabsHistory
     * (remove then add, so it appears once) and shows it; tapping the selected tab clears its
     * stack. Example: starting from [home, search], tapping favorites gives [home, search,
     * favorites], and then tapping search gives [home, favorites, search].
     */
    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.home_nav -> {
                ViewUtility.getInstance().hideKeyboard(this, view)
                if (!homeNav!!.isSelected) {
                    tabsHistory.remove(homeTab)
                    tabsHistory.add(homeTab)
                    selectTab(homeTab)
                } else {
                    clearBackStack(homeTab)
                }
            }
            R.id.search_nav -> {
                ViewUtility.getInstance().hideKeyboard(this, view)
                if (!searchNav!!.isSelected) {
                    tabsHistory.remove(searchTab)
                    tabsHistory.add(searchTab)
                    selectTab(searchTab)
                } else {
                    clearBackStack(searchTab)
                }
            }
            R.id.setting_nav -> {
                ViewUtility.getInstance().hideKeyboard(this, view)
                if (!settingsNav!!.isSelected) {
                    tabsHistory.remove(settingsTab)
                    tabsHistory.add(settingsTab)
                    selectTab(settingsTab)
                } else {
                    clearBackStack(settingsTab)
                }
            }
            R.id.favorite_nav -> {
                ViewUtility.getInstance().hideKeyboard(this, view)
                if (!favoriteNav!!.isSelected) {
                    tabsHistory.remove(favoritesTab)
                    tabsHistory.add(favoritesTab)
                    selectTab(favoritesTab)
                } else {
                    clearBackStack(favoritesTab)
                }
            }
        }
    }

    /**
     * Unregisters the intent receiver while the activity is still alive, then calls super, and
     * clears the disposables last.
     */
    override fun onDestroy() {
        unregisterIntentReceiver()
        super.onDestroy()
        disposables.clear()
    }
}
