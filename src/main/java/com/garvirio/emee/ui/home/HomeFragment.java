/*
 * Runs the home screen: a vertical list of content categories, an opt-in card, a register section
 * and a locked-content dialog. onCreate fetches the activity-scoped AuthViewModel before
 * onCreateView uses it there. Each user-information emission re-runs setupHomeContent, which
 * refills the adapter and sets up the card, dialog and register button. A category tap goes
 * through categoryClickListener, which logs analytics, navigates by the category's home type and
 * records the viewed content in MainActivity. onResume reloads the "new" labels from the injected
 * ContentViewModel. The adapter's list-change callback makes the fragment observe the user to
 * toggle the register section. An opt-in radio choice flows through optinCallback into the
 * ViewModel.
 */
package com.garvirio.emee.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listener.HomeClickListener;
import listener.OptinCallback;

import com.elsevier.enfermeria.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvirio.core.entities.UserInformation;
import com.garvirio.core.entities.fromrelations.CompleteHomeCategory;
import com.garvirio.emee.ui.authentification.LoginSignUpActivity;
import com.garvirio.emee.ui.main.MainActivity;
import com.garvirio.emee.ui.main.MainLayoutHolder;
import com.garvirio.emee.util.utilities.AnalyticsUtility;
import com.garvirio.emee.util.utilities.ArrayUtility;
import com.garvirio.emee.util.utilities.ViewUtility;
import com.garvirio.favoritemodule.ui.LockedContentDialogFragment;
import com.garvirio.optinhomecard_module.Optincard;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.navigation.Navigation;

import app.content.viewmodel.ContentViewModel;

import auth.AuthViewModel;
import auth.AuthViewModelFactory;


import com.garvirio.core.scenarios.home.HomeUseCasesKt;

import titles.TitleHelper;

import com.garvirio.emee.data.mapper.article.ArticleMapperKt;

import com.garvirio.engrevisionqacomponent_module.data.source.RevisionQuizBuilderImplementer;

import com.garvirio.engrevisionqacomponent_module.data.models.SupportedLanguage;

public class HomeFragment extends Hilt_HomeFragment implements ListChangeListener {


    /**
     * Created in onCreateView with an empty list; onResume, refreshList and updateRegisterSection
     * all assume it exists.
     */
    private HomeAdapter homeAdapter;
    /**
     * Stays null until the first user-information emission reaches setupHomeContent; the
     * locked-content click and onActivityResult dereference it.
     */
    private LockedContentDialogFragment lockedContentDialog = null;
    private Optincard optinCard;
    private ConstraintLayout registerSection;
    private ImageView elsevierLogo;
    /**
     * Both are set in onCreate from the application-context factory; homeViewModel is the same
     * activity-scoped instance that onListChanged resolves again.
     */
    AuthViewModelFactory homeViewModelFactory;
    AuthViewModel homeViewModel;
    /**
     * Injected through the Hilt base class; it supplies the section names whose content has not
     * been viewed yet.
     */
    @Inject
    ContentViewModel homeRepository;

    /**
     * Handed to the adapter in setupHomeContent, so every category tap ends up here.
     */
    HomeClickListener categoryClickListener = new HomeClickListener() {

        @Override
        public void onLockedContentClicked() {
            // Showing an already added dialog fragment again throws in FragmentManager, so
            // repeated taps are ignored while it is up.
            if (!lockedContentDialog.isVisible() && !lockedContentDialog.isAdded()) {
                lockedContentDialog.show(getFragmentManager(), "dialog");
            }
        }

        @Override
        public void onCategoryClicked(View view, CompleteHomeCategory data, int position, String section,boolean hasNewLabel) {
            // Forces the window out of fullscreen before leaving the home screen.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            final Bundle fragmentBundle = new Bundle();
            String txtNew = getString(R.string.text_new);
            // Incomplete users get "new_content_viewed_anonymous", all others
            // "new_content_viewed_connected".
            String event_type = (homeViewModel.isUserIncomplete()) ? "new_content_viewed_"+ "anonymous" : "new_content_viewed_"+"connected";

            // Only a category showing the new label logs this custom event; the branches below log
            // their own category events.
            if (hasNewLabel) {
                AnalyticsUtility.getInstance().sendEventToFirebase(FirebaseAnalytics.getInstance(getContext()), event_type, section, "");
            }

            // The home type picks the destination and the arguments; every branch uses the main
            // navigation host.
            switch (data.getHomeCategory().getHomeType()) {

                // LATIN adds isWheelVisible=false and then falls through into the
                // GLOSSARY/DICTIONARY arguments. All three therefore open the glossary, and only
                // LATIN hides the wheel.
                case LATIN:
                    fragmentBundle.putBoolean("isWheelVisible",false);
                case GLOSSARY:
                case DICTIONARY:

                    fragmentBundle.putInt("Current content type", data.getHomeCategory().getType());
                    fragmentBundle.putString("glossary_title", ViewUtility.getInstance().getStringResourceByName(getContext(), data.getHomeCategory().getTitle()));
                    // The sub type comes from the first section, so the category must have at
                    // least one section, or get(0) throws IndexOutOfBoundsException.
                    fragmentBundle.putInt("Current content sub type", data.getHomeSectionList().get(0).getSubType());
                    fragmentBundle.putString("title chapter", null);
                    fragmentBundle.putInt("postion to scroll inside chapter, only for search", 0);
                    fragmentBundle.putString("text of searched", "");
                    fragmentBundle.putBoolean("from_list_fragment", false);
                    Navigation.findNavController(getActivity(), R.id.main_frag).navigate(R.id.action_homeFragment3_to_glossaryFragment2, fragmentBundle);

                    break;

                // The quiz builder is configured before navigating: the revision questions from
                // ArrayUtility, the shared MainLayoutHolder layout, a title and Spanish. The
                // bundle then sets the section index to 0 and uses the localized "new" text as
                // EMEE_title.
                case REVISION_CARDS:
                    AnalyticsUtility.getInstance()
                            .sendEventToFirebase(
                                    FirebaseAnalytics.getInstance(getActivity()),
                                    getResources().getString(R.string.txt_events_category_home),
                                    getResources().getString(R.string.txt_events_action_access_conent_card),
                                    getResources().getString(R.string.txt_description_revision));
                    TitleHelper.setTitle(getResources().getString(R.string.title_revision));
                    RevisionQuizBuilderImplementer revisionQuiz = new RevisionQuizBuilderImplementer();
                    revisionQuiz.initialize(getActivity(), ArrayUtility.getInstance().getRevisionCardQuestions(), MainLayoutHolder.constraintLayout);
                    revisionQuiz.setTitle(getResources().getString(R.string.title_revision));
                    revisionQuiz.setLanguage(SupportedLanguage.ES);
                    fragmentBundle.putInt("SECTION_INDEX", 0);
                    fragmentBundle.putString("EMEE_title", txtNew);
                    fragmentBundle.putString("SECTION_TITLE", section);
                    fragmentBundle.putString("EMEE", "ENEA_ES");
                    Navigation.findNavController(getActivity(), R.id.main_frag).navigate(R.id.action_homeFragment3_to_revision_nav_graph,fragmentBundle);

                    break;

                case CHECKLIST:
                    AnalyticsUtility.getInstance().sendEventToFirebase(FirebaseAnalytics.getInstance(getActivity()), getResources().getString(R.string.txt_events_category_home),
                            getResources().getString(R.string.txt_events_action_access_conent_card), ViewUtility.getInstance().getStringResourceByName(getContext(), data.getHomeCategory().getTitle()));

                    // Stored as a Serializable boxed Integer under the same key that the glossary
                    // branch fills with putInt.
                    fragmentBundle.putSerializable("Current content type", data.getHomeSectionList().get(0).getSubType());
                    Navigation.findNavController(getActivity(), R.id.main_frag).navigate(R.id.action_homeFragment3_to_checklist_Fragment, fragmentBundle);

                    break;

                case FACH:
                    AnalyticsUtility.getInstance().sendEventToFirebase(FirebaseAnalytics.getInstance(getActivity()), getResources().getString(R.string.txt_events_category_home),
                            getResources().getString(R.string.txt_events_action_access_conent_card), ViewUtility.getInstance().getStringResourceByName(getContext(), data.getHomeCategory().getTitle()));

                    // Passes the whole CompleteHomeCategory, sections included, to the list
                    // screen.
                    fragmentBundle.putSerializable("Argument intent home", data);
                    Navigation.findNavController(getActivity(), R.id.main_frag).navigate(R.id.action_homeFragment3_to_fachListFragment, fragmentBundle);

                    break;

                case LABVALUES:

                    // Navigates without a bundle. The title is the resolved string resource.
                    Navigation.findNavController(getActivity(), R.id.main_frag).navigate(R.id.action_homeFragment3_to_labvalueFragment2);
                    // The title is set only after navigation has been requested.
                    TitleHelper.setTitle(ViewUtility.getInstance().getStringResourceByName(getContext(), "title_lab_values"));
                    AnalyticsUtility.getInstance()
                            .sendEventToFirebase(
                                    FirebaseAnalytics.getInstance(getActivity()),
                                    getResources().getString(R.string.txt_events_category_home),
                                    getResources().getString(R.string.txt_events_action_access_conent_card),
                                    ViewUtility.getInstance().getStringResourceByName(getContext(), data.getHomeCategory().getTitle()));

                    break;

                case FP_AND_CC:

                    fragmentBundle.putSerializable("Current content type", data.getHomeSectionList().get(0).getSubType());
                    Navigation.findNavController(getActivity(), R.id.main_frag).navigate(R.id.action_homeFragment3_to_FundamentalProceduresFragment, fragmentBundle);
                    AnalyticsUtility.getInstance()
                            .sendEventToFirebase(
                                    FirebaseAnalytics.getInstance(getActivity()),
                                    getResources().getString(R.string.txt_events_category_home),
                                    getResources().getString(R.string.txt_events_action_access_conent_card),
                                    ViewUtility.getInstance().getStringResourceByName(getContext(), data.getHomeCategory().getTitle()));

                    break;

                case BLOG:
                case YEAR_OF_NURSE:
                case SURVIVING:
                    AnalyticsUtility.getInstance()
                            .sendEventToFirebase(
                                    FirebaseAnalytics.getInstance(getActivity()),
                                    getResources().getString(R.string.txt_events_category_home),
                                    getResources().getString(R.string.txt_events_action_access_conent_card),
                                    ViewUtility.getInstance().getStringResourceByName(getContext(), data.getHomeCategory().getTitle()));
                    // Carries the same ENEA_ES key, index 0 and "new" title as the revision
                    // branch, plus the section name.
                    fragmentBundle.putString("EMEE", "ENEA_ES");
                    fragmentBundle.putInt("SECTION_INDEX", 0);
                    fragmentBundle.putString("EMEE_title", txtNew);
                    // Passes the category through convertCompleteHomeCategory, whereas FACH passes it
                    // unwrapped.
                    fragmentBundle.putSerializable("Argument intent home", ArticleMapperKt.convertCompleteHomeCategory(data));
                    fragmentBundle.putString("SECTION_TITLE", section);
                    Navigation.findNavController(getActivity(), R.id.main_frag).navigate(R.id.action_homeFragment3_to_survivingListFragment, fragmentBundle);
                    break;

                // Navigates with no arguments; only the analytics description identifies it.
                case MARKETING:

                    AnalyticsUtility.getInstance()
                            .sendEventToFirebase(
                                    FirebaseAnalytics.getInstance(getActivity()),
                                    getResources().getString(R.string.txt_events_category_home),
                                    getResources().getString(R.string.txt_events_action_access_conent_card),
                                    getResources().getString(R.string.txt_description_marketing));

                    Navigation.findNavController(getActivity(), R.id.main_frag).navigate(R.id.action_homeFragment3_to_marketingFragment);

                    break;

                // Other home types neither navigate nor log, but the viewed-content record after
                // the switch still runs.
                default:
                    break;

            }
            ((MainActivity) getActivity()).setViewedContent(position, section, 0);
        }


    };


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public HomeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        ViewUtility.getInstance().setupView(getActivity(), root);

        // The names are read for the ENEA_ES key and start the adapter's "new" labels; the
        // category list itself arrives later with the user information.
        sectionNames = homeRepository.getNonViewedForSection("ENEA_ES");
        homeAdapter = new HomeAdapter(getContext(), new ArrayList<>(), sectionNames);
        // A statically held main layout, made visible if it exists; the revision branch also hands
        // it to the quiz.
        View v = MainLayoutHolder.constraintLayout;
        if (v != null)
            v.setVisibility(View.VISIBLE);
        RecyclerView categoriesGrid = root.findViewById(R.id.recycle_view_home);
        ConstraintLayout registerBtn = root.findViewById(R.id.register_button);
        optinCard = root.findViewById(R.id.opt_in_card);
        registerSection = root.findViewById(R.id.register_section);
        elsevierLogo = root.findViewById(R.id.elsevierLogo);

        categoriesGrid.setLayoutManager(new LinearLayoutManager(getContext()));

        // Emits null as well as real users; setupHomeContent handles both.
        homeViewModel.getUserInformationLiveData().observe(getViewLifecycleOwner(), userInfo -> {
            setupHomeContent(categoriesGrid, registerBtn, userInfo);
        });
        return root;
    }


    /**
     * saveOptinChoice throws the checked ParseException, so OptinCallback's method must declare
     * it; onOptinRadioChanged catches it.
     */
    private OptinCallback optinCallback = (hasOptinBeenAccepted, optInDate) -> {
        saveOptinChoice(hasOptinBeenAccepted, optInDate);

    };

    /**
     * Safe to run on every emission: it re-sets the adapter, listeners and list each time. For
     * null info the card is hidden first. Otherwise the card decides its own visibility from the
     * ask-me-later date and the marketing opt-in, then the check below shows it and logs
     * "home_opt-in_shown" once per emission.
     */
    private void setupHomeContent(RecyclerView categoriesGrid, ConstraintLayout registerBtn, UserInformation userInfo) {
        if (userInfo!=null)
            optinCard.setVisibilityOptin(userInfo.getOptInAskMeLaterDate(), userInfo.getMarketingOptIn());
        else
            optinCard.setVisibility(View.GONE);
        categoriesGrid.setAdapter(homeAdapter);
        homeAdapter.setClickListener(categoryClickListener);
        homeAdapter.setUpdateListener(this);
        // Replaces the adapter's contents with every visible category.
        homeAdapter.updateList(HomeUseCasesKt.retrieveAllVisibleCategory());
        // Replaced on each emission unless it is showing. The target fragment lets the dialog's
        // result arrive in onActivityResult here, with request code 1.
        if (lockedContentDialog == null || !lockedContentDialog.isAdded()) {
            lockedContentDialog = new LockedContentDialogFragment();
            lockedContentDialog.setTargetFragment(this, 1);
        }
        registerBtn.setOnClickListener(this::openLogin);
        // The card reports (date, accepted), and this lambda passes them on unchanged.
        optinCard.setOnRadioClickListener((optInDate, hasOptinBeenAccepted) -> onOptinRadioChanged(optInDate, hasOptinBeenAccepted));
        if(optinCard.getVisibilityOptin()) {
            AnalyticsUtility.getInstance().sendEventToFirebase(FirebaseAnalytics.getInstance(getContext()), getResources().getString(R.string.txt_events_category_marketing),
                    getResources().getString(R.string.txt_events_action_home_optin_shown), "home_optin_shown");
            optinCard.setVisibility(View.VISIBLE);
        }else{
            optinCard.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the date and choice to the ViewModel and hides the card only if that update did not
     * throw.
     */
    private void saveOptinChoice(Boolean hasOptinBeenAccepted, String optInDate) throws ParseException {
        homeViewModel.updateCurrentUserMarketing(optInDate, hasOptinBeenAccepted, getContext());
        optinCard.setVisibility(View.GONE);
    }

    /**
     * Replaced on each onCreateView and onResume, and read by the adapter for its "new" labels.
     */
    private List<String> sectionNames = new ArrayList<>();

    /**
     * One stored observer instance lets onListChanged remove exactly what it added; a fresh method
     * reference would not match and would stack observers.
     */
    private final Observer<UserInformation> registerSectionObserver = this::updateRegisterSection;

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume so that labels drop for content viewed since, as recorded by
        // setViewedContent after a tap.
        sectionNames = homeRepository.getNonViewedForSection("ENEA_ES");
        Log.e("viewedContent", sectionNames.toString());
        homeAdapter.setNewLabels(sectionNames);
    }

    private void openLogin(View view) {
        Intent loginIntent = new Intent(getActivity(), LoginSignUpActivity.class);
        // The extra tells the login screen it was opened from a welcome entry point; NEW_TASK
        // starts it in its own task.
        loginIntent.putExtra("from_welcome_screen", true);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(loginIntent);
    }

    /**
     * Saves first, then hides the card and logs: an accepted choice sends "home_opt-in_selected",
     * otherwise "home_ask_me_later_selected". If saving throws ParseException, the card stays and
     * no event is sent; only the message is logged.
     */
    private void onOptinRadioChanged(String optInDate, boolean  hasOptinBeenAccepted) {
        try {
            optinCallback.onOptinChanged(hasOptinBeenAccepted, optInDate);
            optinCard.setVisibility(View.GONE);

            if(hasOptinBeenAccepted){
                AnalyticsUtility.getInstance().sendEventToFirebase(FirebaseAnalytics.getInstance(getContext()), getResources().getString(R.string.txt_events_category_marketing),
                        getResources().getString(R.string.txt_events_action_home_optin_selected), "home_opt-in_selected");
            }else
                AnalyticsUtility.getInstance().sendEventToFirebase(FirebaseAnalytics.getInstance(getContext()), getResources().getString(R.string.txt_events_category_marketing),
                        getResources().getString(R.string.txt_events_action_home_ask_me_later_selected), "home_ask_me_later_selected");

        }catch (ParseException e) {
            Log.i("stackTrace", e.getMessage());
        }
    }

    /**
     * Redraws every row without changing the data.
     */
    public void refreshList() {
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the adapter. The finishing check avoids touching an activity that is going away.
     */
    @Override
    public void onListChanged() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            AuthViewModelFactory viewModelFactory = AuthViewModelFactory.getInstance(getActivity().getApplicationContext());
            // Resolves the same activity-scoped AuthViewModel as onCreate. The one observer is
            // removed before it is registered again on the view lifecycle.
            LiveData<UserInformation> userInformation = ViewModelProviders.of(getActivity(), viewModelFactory).get(AuthViewModel.class).getUserInformationLiveData();
            userInformation.removeObserver(registerSectionObserver);
            userInformation.observe(getViewLifecycleOwner(), registerSectionObserver);
            elsevierLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The request code is not checked. Any result dismisses the locked dialog, and RESULT_OK also
     * broadcasts the authenticate action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && getActivity() != null) {
            getActivity().sendBroadcast(new Intent("com.garvirio.core.ACTION_AUTHENTICATE"));
        }
        lockedContentDialog.dismiss();
    }

    /**
     * A non-null user hides the register section and null shows it; the adapter is then redrawn so
     * rows can reflect the user's state.
     */
    private void updateRegisterSection(UserInformation userInfo) {
        if (userInfo!= null && registerSection != null) {
            registerSection.setVisibility(View.GONE);
        } else {
            registerSection.setVisibility(View.VISIBLE);
        }
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Runs before onCreateView, so homeViewModel is ready when onCreateView observes it;
     * getActivity must be non-null here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeViewModelFactory = AuthViewModelFactory.getInstance(getActivity().getApplicationContext());
        homeViewModel = ViewModelProviders.of(getActivity(), homeViewModelFactory).get(AuthViewModel.class);
    }

}
