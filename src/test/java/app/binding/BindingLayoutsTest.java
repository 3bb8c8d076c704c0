/*
 * Robolectric tests of the data-binding mapper: the first inflates every layout id
 * DataBinderMapperImpl lists and checks the binding it returns, the second hands the mapper a root
 * with a wrong layout tag. Both run in a bare AppCompatActivity, so layouts that need an AppCompat
 * context can inflate.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import restore.deleted.messages.recoveryapp.DataBinderMapperImpl;
import restore.deleted.messages.recoveryapp.R;

/** The layouts and the data-binding classes that every screen and dialog is built from. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Public and static so Robolectric can create it.
     */
    public static class Host extends AppCompatActivity {
    }

    /**
     * JUnit makes a new test instance per method, so every test gets its own activity, brought up
     * by setup().
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();

    /** Each layout the mapper lists inflates into its binding, which finds every view it maps. */
    @Test
    public void everyMappedLayoutBindsItsViews() {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Walks the mapper's own table, so a layout added there is tested without changing this
        // test.
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            // A throwaway FrameLayout supplies layout params while attachToRoot false keeps the
            // view detached; DataBindingUtil reaches the mapper by layout id.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(activity), false);
            assertNotNull(name, binding);
            // The binding must be the one its constructor stored on the root under
            // R.id.dataBinding.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The constructor clears the root's layout tag after mapping, so a root still tagged
            // fails here.
            assertEquals(name, null, binding.getRoot().getTag());
        }
    }

    /** A listed layout whose root carries another tag than its own is refused. */
    @Test
    public void untaggedRootIsRefused() {
        View root = new FrameLayout(activity);
        // The mapper accepts only the tag the layout's root gets when inflated; the _1 suffix does
        // not match it.
        root.setTag("layout/rate_us_1");
        try {
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.rate_us);
            fail("bound a root with the wrong tag");
        } catch (IllegalArgumentException expected) {
            // The message names the layout and echoes the tag it received.
            assertEquals("The tag for rate_us is invalid. Received: layout/rate_us_1", expected.getMessage());
        }
    }
}
