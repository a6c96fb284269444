/*
 * Robolectric tests of the goods module. They cover ClassifyActivity's category list opening
 * ClassifyGoodsListActivity and its gender filter, SearchActivity's search with stored history and
 * history tags, and search history kept apart per user. Results come from TestBackend, so each
 * step waits on the list adapters' data.
 */
package com.jalleto.dianbo.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.common.views.filterview.FilterResultModel;
import com.jalleto.dianbo.module.goods.activity.ClassifyActivity;
import com.jalleto.dianbo.module.goods.activity.ClassifyGoodsListActivity;
import com.jalleto.dianbo.module.goods.activity.SearchActivity;
import com.jalleto.dianbo.module.goods.viewmodel.ClassifyGoodsLisViewModel;
import com.jalleto.dianbo.module.goods.viewmodel.SearchViewModel;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Categories and a category's guide list, and search with its history and results. */
@RunWith(RobolectricTestRunner.class)
public class ClassifySearchTest {

    @Before
    public void setUp() {
        // The cached user is cleared, so each test starts logged out unless it logs in itself.
        TestBackend.get();
        UserInfoCache.getInstance().clearCache(BaseApplication.getAppInstance());
    }

    @Test
    public void aSubcategoryOpensTheGuidesSellingItWhichTheGenderFilterNarrows() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class);
        ClassifyActivity classify = Robolectric.buildActivity(ClassifyActivity.class, start).setup().get();
        View right = classify.findViewById(R.id.right_recyclerview);
        // The right-hand list fills only after the categories load, so the wait is for the first
        // subcategory title.
        Wait.until("the categories are listed", () -> right.findViewById(R.id.item_child_tv_title) != null);
        View title = right.findViewById(R.id.item_child_tv_title);
        // Walks up from the title to the view that is a direct child of the RecyclerView, which is
        // the row that gets clicked.
        View row = title;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();

        ClassifyGoodsListActivity list = Screens.started(ClassifyGoodsListActivity.class);
        ClassifyGoodsLisViewModel model = list.getBinding().getViewModel();
        // 女装: only 小美 sells it
        Wait.until("the guides are listed", () -> !model.getmSearchResultAdapter().getData().isEmpty());
        // Exactly one guide, salesman id 7, sells the first subcategory in the backend's data.
        assertEquals(1, model.getmSearchResultAdapter().getData().size());
        assertEquals(7, model.getmSearchResultAdapter().getData().get(0).getSalesmanId());

        // Choosing the gender filter value "男" reloads the list, and since no male guide sells
        // this item the list ends empty.
        model.onSelectResult(new FilterResultModel(1, 1, "男"));
        Wait.until("no male guide sells it", () -> model.getmSearchResultAdapter().getData().isEmpty());
    }

    @Test
    public void aSearchFindsGoodsKeepsTheWordInTheHistoryAndATagSearchesAgain() {
        // Starts from an empty stored history, so the only entry afterwards is the word searched
        // here.
        SPUtil.saveSearchData(new java.util.ArrayList<String>());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        SearchViewModel model = search.getBinding().getViewModel();
        View results = search.getBinding().searchResultInclude.getRoot();
        // Results stay hidden until a search has been made.
        assertEquals(View.GONE, results.getVisibility());
        search.getBinding().searchEt.setText("面");
        // The editor action is called directly with IME_ACTION_SEARCH, as the keyboard's search
        // key would send it.
        search.onEditorAction(search.getBinding().searchEt, EditorInfo.IME_ACTION_SEARCH, null);
        Wait.until("the goods are found", () -> !model.getSearchResultAdapter().getData().isEmpty());
        assertEquals(View.VISIBLE, results.getVisibility());
        // Every result for a plain word must be a goods video.
        for (LiveModel item : model.getSearchResultAdapter().getData()) assertTrue(item.isGoodsVideo());
        // The searched word becomes the newest history entry, at index 0.
        assertEquals("面", SPUtil.getHistoryData().get(0));

        // a guide's name: the guide list
        search.getBinding().getViewModel().updateSearchContent("小美");
        // A guide's name gives guide rows, not goods videos. The wait checks the kind of the first
        // row so it cannot pass on the previous results.
        model.search(com.jalleto.dianbo.module.common.enums.LoadState.REFRESH_LOAD);
        Wait.until("the guide is found", () -> !model.getSearchResultAdapter().getData().isEmpty()
                && !model.getSearchResultAdapter().getData().get(0).isGoodsVideo());
        assertEquals(7, model.getSearchResultAdapter().getData().get(0).getSalesmanId());

        // the history tag searches its word again
        search.onTagClick(null, 0, null);
        // Tag 0 is the stored word. The wait checks for goods videos again so it cannot pass on
        // the guide rows still shown.
        Wait.until("the tag's word is searched", () -> !model.getSearchResultAdapter().getData().isEmpty()
                && model.getSearchResultAdapter().getData().get(0).isGoodsVideo());
        assertEquals("面", model.getSearchWord());

        // Deleting must clear the stored history and hide the delete button.
        search.findViewById(R.id.delete_history_bt).performClick();
        assertTrue(SPUtil.getHistoryData().isEmpty());
        assertFalse(search.getBinding().getHistoryViewModel().getShowDeleteBt().get());
    }

    @Test
    public void eachUserSearchesWithTheirOwnHistory() {
        // Each login uses a new name with a nanoTime suffix, so every user's history starts empty.
        TestBackend.logIn("history-a-" + System.nanoTime());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.getBinding().searchEt.setText("面");
        search.onEditorAction(search.getBinding().searchEt, EditorInfo.IME_ACTION_SEARCH, null);
        // This is checked without waiting, so the history entry must be saved during the editor
        // action itself.
        assertTrue(search.getBinding().getHistoryViewModel().getShowDeleteBt().get());

        TestBackend.logIn("history-b-" + System.nanoTime());
        SearchActivity other = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The second user's screen has no history to delete, which shows histories are kept per
        // user.
        assertFalse(other.getBinding().getHistoryViewModel().getShowDeleteBt().get());
    }
}
