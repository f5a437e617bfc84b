package smoke;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resourcesLoad() {
        assertEquals("FC Bayern", RuntimeEnvironment.getApplication().getString(org.talnotix.bayern.R.string.team_name));
        new androidx.appcompat.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat).obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme).recycle();
    }
}
