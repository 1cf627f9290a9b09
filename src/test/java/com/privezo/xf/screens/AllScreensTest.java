/*
 * Runs one Robolectric test for each row of screens(), so that each listed screen opens once and
 * its data binding is checked. The runner passes each row to the constructor, and
 * opensWithItsBoundViews opens the screen. An Activity is started directly; a fragment is added to
 * a bare AppCompatActivity. The test then finds the first binding under the shown root and
 * compares its class with the expected one. Next, checkViews reads every public view field through
 * reflection, and checkPages walks the fragments the activity holds. A null expected binding only
 * requires the content view to have children.
 */
package com.privezo.xf.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.privezo.xf.AppTest;
import com.privezo.xf.databinding.*;
import com.privezo.xf.pic.PicActivity;
import com.privezo.xf.ui.AgreementActivity;
import com.privezo.xf.ui.ImageGrameActivity;
import com.privezo.xf.ui.MainActivity;
import com.privezo.xf.ui.SplashActivity;
import com.privezo.xf.ui.SplashVideoActivity;
import com.privezo.xf.ui.address.SelectAddressActivity;
import com.privezo.xf.ui.city.SelectCityActivity;
import com.privezo.xf.ui.daka.DaKaActivity;
import com.privezo.xf.ui.daka.details.DaKaDetailActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity2;
import com.privezo.xf.ui.details.all.AllImageActivity;
import com.privezo.xf.ui.details.comment.CommentActivity;
import com.privezo.xf.ui.details.comment.success.CommentSuccessActivity;
import com.privezo.xf.ui.details.contribution.ContributionUserActivity;
import com.privezo.xf.ui.details.image.ImageDitailsActivity;
import com.privezo.xf.ui.details.ivvideo.VideoAndImageActivity;
import com.privezo.xf.ui.details.marker.AllMarkerActivity;
import com.privezo.xf.ui.details.problem.AskQuestionActivity;
import com.privezo.xf.ui.details.problem.ask.AskActivity;
import com.privezo.xf.ui.details.problem.my.MyQuestionActivity;
import com.privezo.xf.ui.details.story.UploadFoodStoryActivity;
import com.privezo.xf.ui.details.story.deatil.StoryDetailActivity;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.home.MarkerActivity;
import com.privezo.xf.ui.home.found.FoundActivity;
import com.privezo.xf.ui.home.map.total.TotalMapActivity;
import com.privezo.xf.ui.home.me.MeActivity;
import com.privezo.xf.ui.home.me.MeFragment;
import com.privezo.xf.ui.home.me.comment.MyCommentActivity;
import com.privezo.xf.ui.home.me.discovery.DiscoveryActivity;
import com.privezo.xf.ui.home.message.MessageActivity;
import com.privezo.xf.ui.home.message.MessageFragment;
import com.privezo.xf.ui.home.vote.VoteFragment;
import com.privezo.xf.ui.login.LoginActivity;
import com.privezo.xf.ui.login.info.InformationActivity;
import com.privezo.xf.ui.login.phone.BindPhoneActivity;
import com.privezo.xf.ui.map.MapPathActivity;
import com.privezo.xf.ui.map.other.OtherMapActivity;
import com.privezo.xf.ui.mine.MineActivity;
import com.privezo.xf.ui.mine.center.PersonalHomePageActivity;
import com.privezo.xf.ui.mine.collection.CollectionActivity;
import com.privezo.xf.ui.mine.collection.MyMapActivity;
import com.privezo.xf.ui.mine.collection.fragment.CollMapFragment;
import com.privezo.xf.ui.mine.edit.EditInfoActivity;
import com.privezo.xf.ui.mine.edit.InputEditActivity;
import com.privezo.xf.ui.mine.feedback.FeedbackActivity;
import com.privezo.xf.ui.mine.feedback.list.FeedbackListActivity;
import com.privezo.xf.ui.mine.setting.SettingActivity;
import com.privezo.xf.ui.mine.shop.MyUploadShopActivity;
import com.privezo.xf.ui.mine.shop.info.ShopInfoActivity;
import com.privezo.xf.ui.mine.shop.newupload.NewUploadShopActivity;
import com.privezo.xf.ui.mine.shop.upload.UploadShopActivity;
import com.privezo.xf.ui.mine.shop.upload.info.InputInfoActivity;
import com.privezo.xf.ui.mine.shop.upload.info.InputShopNameActivity;
import com.privezo.xf.ui.mine.shop.upload.info.SelectInfoActivity;
import com.privezo.xf.ui.mine.shop.upload.marker.SelectShopMarkerActivity;
import com.privezo.xf.ui.push.MyPushActivity;
import com.privezo.xf.ui.search.SearchActivity;
import com.privezo.xf.ui.search.result.SearchResultActivity;
import com.privezo.xf.ui.search.result.SearchResultActivity2;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.ui.shop.UploadSuccessActivity;
import com.privezo.xf.ui.web.WebActivity;
import com.privezo.xf.wxapi.WXEntryActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/**
 * Opens every screen once: each Activity of the manifest, and each fragment that no activity holds in a plain host.
 * A screen passes when it opens without failing and its binding is of its layout's class with every bound view there
 * (null means the layout lacks a view the binding expects). Screens whose layout has no binding must just show it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AllScreensTest extends AppTest {

    /**
     * Each case is named after element {0} of its row, the screen's Class, whose toString reads
     * "class " plus the full name, so a failure names the screen that broke.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row is {screen, expected binding}; the screen is an Activity or Fragment subclass,
        // and null marks a layout without a binding. Rows run in list order, each on a fresh test
        // instance.
        return Arrays.asList(new Object[][]{
                {SplashActivity.class, ActivitySplashBinding.class},
                {WXEntryActivity.class, null},
                {MyPushActivity.class, null},
                {PicActivity.class, ActivityPicBinding.class},
                {AgreementActivity.class, ActivityAgreementBinding.class},
                {ImageGrameActivity.class, null},
                {MainActivity.class, ActivityMainBinding.class},
                {SplashVideoActivity.class, ActivitySplashVideoBinding.class},
                {SelectCityActivity.class, ActivitySelectCityBinding.class},
                {DaKaActivity.class, ActivityDaKaBinding.class},
                {DaKaDetailActivity.class, ActivityDaKaDetailBinding.class},
                {BusinessInformationActivity.class, ActivityBusinessInformationBinding.class},
                {BusinessInformationActivity2.class, ActivityBusinessInformation2Binding.class},
                {AllImageActivity.class, ActivityAllImageBinding.class},
                {CommentActivity.class, ActivityCommentBinding.class},
                {CommentSuccessActivity.class, ActivityCommentSuccessBinding.class},
                {ContributionUserActivity.class, ActivityContributionUserBinding.class},
                {ImageDitailsActivity.class, ActivityImageDitailsBinding.class},
                {VideoAndImageActivity.class, ActivityVideoAndImageBinding.class},
                {AllMarkerActivity.class, ActivityAllMarkerBinding.class},
                {AskQuestionActivity.class, ActivityAskQuestionBinding.class},
                {AskActivity.class, ActivityAskBinding.class},
                {MyQuestionActivity.class, ActivityMyQuestionBinding.class},
                {UploadFoodStoryActivity.class, ActivityUploadFoodStoryBinding.class},
                {StoryDetailActivity.class, ActivityStoryDetailBinding.class},
                {HomeActivity.class, ActivityHomeBinding.class},
                {MarkerActivity.class, ActivityMarkerBinding.class},
                {FoundActivity.class, ActivityFoundBinding.class},
                {TotalMapActivity.class, ActivityTotalMapBinding.class},
                {MeActivity.class, ActivityMeBinding.class},
                {MyCommentActivity.class, ActivityMyCommentBinding.class},
                {DiscoveryActivity.class, ActivityDiscoveryBinding.class},
                {MessageActivity.class, ActivityMessageBinding.class},
                {LoginActivity.class, ActivityLoginBinding.class},
                {InformationActivity.class, ActivityInformationBinding.class},
                {BindPhoneActivity.class, ActivityBindPhoneBinding.class},
                {MapPathActivity.class, ActivityMapPathBinding.class},
                {OtherMapActivity.class, ActivityOtherMapBinding.class},
                {MineActivity.class, ActivityMineBinding.class},
                {PersonalHomePageActivity.class, ActivityPersonalHomePageBinding.class},
                {CollectionActivity.class, ActivityCollectionBinding.class},
                {MyMapActivity.class, ActivityMyMapBinding.class},
                {EditInfoActivity.class, ActivityEditInfoBinding.class},
                {InputEditActivity.class, ActivityInputEditBinding.class},
                {FeedbackActivity.class, ActivityFeedbackBinding.class},
                {FeedbackListActivity.class, ActivityFeedbackListBinding.class},
                {SettingActivity.class, ActivitySettingBinding.class},
                {MyUploadShopActivity.class, ActivityMyUploadShopBinding.class},
                {ShopInfoActivity.class, ActivityInfoShopBinding.class},
                {NewUploadShopActivity.class, ActivityUploadShop2Binding.class},
                {UploadShopActivity.class, ActivityUploadShopBinding.class},
                {InputInfoActivity.class, ActivityInputInfoBinding.class},
                {InputShopNameActivity.class, ActivityInputShopNameBinding.class},
                {SelectInfoActivity.class, ActivitySelectCountBinding.class},
                {SelectShopMarkerActivity.class, ActivitySelectShopMarkerBinding.class},
                {SelectAddressActivity.class, ActivitySellectAddressBinding.class},
                {SearchActivity.class, ActivitySearchBinding.class},
                {SearchResultActivity.class, ActivitySearchResultBinding.class},
                {SearchResultActivity2.class, ActivitySearchResult2Binding.class},
                {UploadActivity.class, ActivityUploadBinding.class},
                {UploadSuccessActivity.class, ActivityUploadSuccessBinding.class},
                {WebActivity.class, ActivityWebBinding.class},
                // fragments that no activity holds (VoteFragment and MeFragment bring their pages along); HomeMapFragment,
                // the map page under its old name, needs HomeActivity, which holds the same page as NewHomeMapFragment
                {MeFragment.class, FragmentMeBinding.class},
                {MessageFragment.class, FragmentMessageBinding.class},
                {VoteFragment.class, FragmentVoteBinding.class},
                {CollMapFragment.class, FragmentCollMapBinding.class},
        });
    }

    /**
     * Either an Activity subclass, which is started, or anything else, which is treated as a
     * Fragment and built through its no-argument constructor.
     */
    private final Class<?> screen;
    /**
     * The generated abstract binding class of the screen's layout, or null when the test only
     * checks that something was laid out.
     */
    private final Class<? extends ViewDataBinding> binding;

    /**
     * The runner calls this once per row of screens(), with the arguments in row order.
     */
    public AllScreensTest(Class<?> screen, Class<? extends ViewDataBinding> binding) {
        this.screen = screen;
        this.binding = binding;
    }

    /**
     * The unchecked warning comes from the cast of screen to an Activity class once
     * isAssignableFrom has confirmed it.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void opensWithItsBoundViews() throws Exception {
        // Stays null for an Activity that is not a FragmentActivity, which has no support fragment
        // manager; checkPages is then skipped.
        FragmentActivity activity;
        View root;
        // Any class that is not an Activity takes the fragment branch, where the cast to Fragment
        // fails for a class of another kind.
        if (Activity.class.isAssignableFrom(screen)) {
            Activity opened = start((Class<? extends Activity>) screen);
            // android.R.id.content is the frame that setContentView fills, so the layout's own
            // root is its child, and find has to descend one level to reach the binding.
            root = opened.findViewById(android.R.id.content);
            activity = opened instanceof FragmentActivity ? (FragmentActivity) opened : null;
        } else {
            // The host has no layout of its own, so the only binding under it belongs to the
            // fragment being tested.
            activity = start(AppCompatActivity.class);
            // A missing no-argument constructor makes getDeclaredConstructor throw
            // NoSuchMethodException, which fails the test.
            Fragment fragment = (Fragment) screen.getDeclaredConstructor().newInstance();
            // commitNow runs the transaction at once, so the fragment's view exists before getView
            // is read below instead of after a later looper pass.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            idle();
            // Here the root is the fragment's own view rather than the content frame, so its
            // binding is normally found on the root itself.
            root = fragment.getView();
        }
        // For a fragment, getView is null when its onCreateView returned no view.
        assertNotNull("nothing shown", root);
        if (binding == null) {
            // The cast holds for the rows listed: every row without a binding is an Activity,
            // whose root is the content frame.
            assertTrue("no layout shown", ((ViewGroup) root).getChildCount() > 0);
            return;
        }
        // The search is depth first, with a view checked before its children. An activity's layout
        // root is therefore met before any fragment views nested inside it. If that layout has no
        // binding, a nested fragment's binding is returned instead, and the class check below
        // fails.
        ViewDataBinding bound = find(root);
        assertNotNull("no binding", bound);
        // The object DataBindingUtil holds is the generated implementation subclass, so its
        // superclass is compared. For SplashActivity, the object's class must directly extend
        // ActivitySplashBinding; any other binding, or a class hierarchy one level deeper, fails.
        assertEquals(binding, bound.getClass().getSuperclass());
        // Failure messages start from the binding's simple name and read like
        // "ActivitySplashBinding.<field> is not bound".
        checkViews(bound, binding.getSimpleName());
        // For a fragment row, activity is its host, so the fragment itself is among the host's
        // fragments and is checked once more, under its class name, together with its child
        // fragments.
        if (activity != null) {
            checkPages(activity.getSupportFragmentManager());
        }
    }

    /** The pages the screen holds (and theirs) have their bound views too. */
    private static void checkPages(FragmentManager manager) throws IllegalAccessException {
        // getFragments lists the fragments currently added to this manager. A page with no view
        // yet, or with no binding under its view, is not failed; only the recursion into its
        // children still runs.
        for (Fragment page : manager.getFragments()) {
            ViewDataBinding bound = page.getView() == null ? null : find(page.getView());
            if (bound != null) {
                checkViews(bound, page.getClass().getSimpleName());
            }
            // The recursion reaches pages nested at any depth and stops at managers that hold no
            // fragments.
            checkPages(page.getChildFragmentManager());
        }
    }

    /** The binding of the view or of its first descendant that has one. */
    private static ViewDataBinding find(View view) {
        // getBinding only answers for the root view of a binding, so a view inside a bound layout
        // gives null and the search goes on into its children.
        ViewDataBinding bound = DataBindingUtil.getBinding(view);
        if (bound == null && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The loop condition stops the walk at the first child subtree that yields a binding.
            // Under the content frame, for example, child 0 is the layout root; once it returns a
            // binding, later siblings are never visited.
            for (int i = 0; i < group.getChildCount() && bound == null; i++) {
                bound = find(group.getChildAt(i));
            }
        }
        return bound;
    }

    /** Every view field of the binding, and of the bindings it includes, is bound. */
    private static void checkViews(ViewDataBinding bound, String path) throws IllegalAccessException {
        // getFields returns only public fields, including inherited ones; the view and
        // included-binding fields of a generated binding are reached this way.
        for (Field field : bound.getClass().getFields()) {
            Class<?> type = field.getType();
            // Fields of other types are skipped. Nested bindings count here, so an included layout
            // must be present as well.
            if (View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)) {
                Object value = field.get(bound);
                assertNotNull(path + "." + field.getName() + " is not bound", value);
                if (value instanceof ViewDataBinding) {
                    // The path grows with each included binding, for example
                    // "ActivityXBinding.<include>.<view> is not bound", so a failure shows which
                    // include lacks the view.
                    checkViews((ViewDataBinding) value, path + "." + field.getName());
                }
            }
        }
    }
}
