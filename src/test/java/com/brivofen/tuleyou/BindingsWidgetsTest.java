/*
 * Tests the generated data-binding mapper and several views and adapters directly.
 * GamepadTestActivity mostly serves only as a context. The mapper test walks every R.layout field
 * and checks which layouts have bindings, and what class each inflates to. Other tests cover bound
 * commands that finish their screens, a view model driving a view's visibility, and
 * MainMenuAdapter's single selection. They also cover VerticalViewPager's page transform and swipe
 * switch, CircleImageView's round drawing, and LabelLayout's row wrapping. The helpers bindingOf
 * and idle read a screen's binding and run pending main-looper work after clicks.
 */
package com.brivofen.tuleyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.mylibrary.bean.SelectableItem;
import com.brivofen.tuleyou.databinding.ActivityConvertListBinding;
import com.brivofen.tuleyou.databinding.ActivityGameSearchBinding;
import com.brivofen.tuleyou.function.maintable.adapter.MainMenuAdapter;
import com.brivofen.tuleyou.function.maintable.model.GameSearchViewModel;
import com.brivofen.tuleyou.function.maintable.view.GameDetailActivity;
import com.brivofen.tuleyou.function.maintable.view.GameSearchActivity;
import com.brivofen.tuleyou.function.maintable.view.GamepadTestActivity;
import com.brivofen.tuleyou.function.setting.model.ConvertListViewModel;
import com.brivofen.tuleyou.function.widget.CircleImageView;
import com.brivofen.tuleyou.function.widget.LabelLayout;
import com.brivofen.tuleyou.function.widget.VerticalViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class BindingsWidgetsTest extends AppTestBase {

    /** A screen showing activity_convert_list, joined to its view model as the app's screens are. */
    public static class ConvertListScreen extends BaseActivity<ActivityConvertListBinding, ConvertListViewModel> {
        @Override
        public int initContentView(Bundle savedInstanceState) {
            return R.layout.activity_convert_list;
        }

        @Override
        public int initVariableId() {
            return 1;
        }
    }

    private static <T extends androidx.databinding.ViewDataBinding> T bindingOf(Activity activity) {
        // setContentView puts the layout root as the first child of android.R.id.content;
        // DataBindingUtil.getBinding returns null when that view has no binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void idle() {
        // Clicks post their work to the main looper, so it has to run before results such as
        // isFinishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mapperBindsEachOfItsLayouts() throws Exception {
        Activity activity = Robolectric.buildActivity(GamepadTestActivity.class).setup().get();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // Bound layouts are keyed by the tag "layout/<name>_0"; getLayoutId returns 0 for a
            // layout without a binding, and those are skipped.
            int id = mapper.getLayoutId("layout/" + name + "_0");
            if (id == 0) continue;
            assertEquals(field.getInt(null), id);
            StringBuilder binding = new StringBuilder();
            // Builds the binding class name from the layout name, e.g. activity_game_search gives
            // ActivityGameSearch, so the inflated class must be ActivityGameSearchBindingImpl.
            for (String part : name.split("_")) binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(binding + "BindingImpl", DataBindingUtil.inflate(LayoutInflater.from(activity), id, null, false).getClass().getSimpleName());
            bound++;
        }
        // Exactly 35 layouts must have bindings; adding or removing a bound layout changes this
        // count.
        assertEquals(35, bound);
        View wrong = new View(activity);
        // The tag names one layout while the id passed below is another, which the mapper must
        // reject with IllegalArgumentException.
        wrong.setTag("layout/activity_toload_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrong, R.layout.activity_main));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        // The mapper knows three binding variable ids, 0 to 2; id 3 and above give null.
        assertEquals(List.of("_all", "viewModel", "viewmodel"),
                List.of(mapper.convertBrIdToString(0), mapper.convertBrIdToString(1), mapper.convertBrIdToString(2)));
        assertNull(mapper.convertBrIdToString(3));
    }

    @Test
    public void boundCommandsCloseTheirScreens() {
        Activity convert = Robolectric.buildActivity(ConvertListScreen.class).setup().get();
        ActivityConvertListBinding convertBinding = bindingOf(convert);
        assertTrue(convertBinding.recyclerView.getLayoutManager() instanceof LinearLayoutManager);
        // The bound click runs through the view model, and idle lets the close reach the activity.
        convertBinding.txtPersionCenter.performClick();
        idle();
        assertTrue(convert.isFinishing());

        Activity detail = Robolectric.buildActivity(GameDetailActivity.class,
                new Intent().putExtra(GameDetailActivity.GAME_ID, "g3")).setup().get();
        detail.findViewById(R.id.im_bk).performClick();
        idle();
        assertTrue(detail.isFinishing());

        GameSearchActivity search = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        ActivityGameSearchBinding searchBinding = bindingOf(search);
        // recyclerViewCate starts hidden and then follows isSearch: true shows it, false hides it
        // again.
        assertEquals(View.GONE, searchBinding.recyclerViewCate.getVisibility());
        // The visibility changes checked below only follow if this is the view model instance the
        // screen's layout is bound to.
        GameSearchViewModel viewModel = ViewModelProviders.of(search).get(GameSearchViewModel.class);
        viewModel.isSearch.setValue(true);
        idle();
        assertEquals(View.VISIBLE, searchBinding.recyclerViewCate.getVisibility());
        viewModel.isSearch.setValue(false);
        idle();
        assertEquals(View.GONE, searchBinding.recyclerViewCate.getVisibility());
    }

    @Test
    public void menuKeepsOneSelection() {
        // The adapter gets a mutable copy of the list, but it holds the same item objects, so
        // their isSelected flags can be read here.
        List<SelectableItem> items = List.of(new SelectableItem(), new SelectableItem(), new SelectableItem());
        MainMenuAdapter menu = new MainMenuAdapter(new java.util.ArrayList<>(items));
        // With nothing chosen yet, getSelectItem gives null.
        assertNull(menu.getSelectItem());
        assertSame(items.get(1), menu.selectOne(1));
        assertSame(items.get(2), menu.selectOne(2));
        // Choosing the already chosen position again returns the same item and leaves it selected
        // instead of toggling it off.
        assertSame(items.get(2), menu.selectOne(2));
        assertEquals(List.of(false, false, true), List.of(items.get(0).isSelected, items.get(1).isSelected, items.get(2).isSelected));
        // An out-of-range position returns null and also clears the current selection, as the next
        // line checks.
        assertNull(menu.selectOne(5));
        assertFalse(items.get(2).isSelected);
    }

    @Test
    public void verticalPagerSlidesUpAndDownAndSwipesOnlyWhenEnabled() throws Exception {
        Activity activity = Robolectric.buildActivity(GamepadTestActivity.class).setup().get();
        VerticalViewPager pager = new VerticalViewPager(activity);
        // The transformer is read from ViewPager's private mPageTransformer field because the
        // pager sets it itself; a rename of that field in the library breaks this test.
        Field field = ViewPager.class.getDeclaredField("mPageTransformer");
        field.setAccessible(true);
        ViewPager.PageTransformer transformer = (ViewPager.PageTransformer) field.get(pager);
        View page = new View(activity);
        page.layout(0, 0, 100, 200);
        // Positions beyond one page on either side, here -1.5 and 1.5, leave the page fully
        // transparent.
        transformer.transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 0f);
        transformer.transformPage(page, 0.5f);
        // For a 100 by 200 page at position 0.5: alpha 1, translationX -0.5 × 100 = -50 cancelling
        // the horizontal slide, and translationY 0.5 × 200 = 100 moving it down.
        assertEquals(List.of(1f, -50f, 100f), List.of(page.getAlpha(), page.getTranslationX(), page.getTranslationY()));
        transformer.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0f);

        // Two empty pages are enough to give the pager an adapter so that touch handling is
        // reached.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
        // Swiping is off by default, so neither intercept nor touch handling takes the down event.
        assertFalse(pager.onInterceptTouchEvent(down) || pager.onTouchEvent(down));
        pager.setSwipeEnabled(true);
        // Once swipeEnabled is set, the same down event is consumed.
        assertTrue(pager.onTouchEvent(down));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void circleImageAndLabelRows() {
        Activity activity = Robolectric.buildActivity(GamepadTestActivity.class).setup().get();
        CircleImageView avatar = new CircleImageView(activity);
        avatar.setImageDrawable(new ColorDrawable(Color.RED));
        avatar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        avatar.layout(0, 0, 40, 40);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(bitmap));
        // The centre pixel holds the drawable's colour, while the corner at (1,1) stays
        // transparent, showing the image is clipped to a circle.
        assertEquals(Color.RED, bitmap.getPixel(20, 20));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));

        LabelLayout labels = new LabelLayout(activity);
        // Three children of 40 by 20 each inside a width of 100: two fit in a row (80), and a
        // third would need 120, so it wraps.
        for (int i = 0; i < 3; i++) labels.addView(new View(activity), new ViewGroup.LayoutParams(40, 20));
        labels.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        labels.layout(0, 0, 100, labels.getMeasuredHeight());
        // Two rows of height 20 give a measured height of 40.
        assertEquals(40, labels.getMeasuredHeight());
        // Expected left and top of each child: the first row at x 0 and 40, the wrapped child at
        // (0, 20).
        int[][] places = {{0, 0}, {40, 0}, {0, 20}};
        for (int i = 0; i < 3; i++) {
            assertEquals(List.of(places[i][0], places[i][1]), List.of(labels.getChildAt(i).getLeft(), labels.getChildAt(i).getTop()));
        }
    }
}
