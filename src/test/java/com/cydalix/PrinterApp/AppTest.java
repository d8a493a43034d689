/*
 * Robolectric tests that check the app's resources. One test checks that the label, icon and theme
 * the manifest declares match the generated resource ids, and that the theme's primary color
 * resolves. The other walks every id in R and checks that each maps back to its type and name and
 * can be loaded.
 */
package com.cydalix.PrinterApp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppTest {
  @Test
  public void startsFromItsManifest() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), app.getPackageManager().getApplicationLabel(info));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
    Resources.Theme theme = app.getResources().newTheme();
    theme.applyStyle(info.theme, true);
    // getColor(0, 0) falls back to 0 when colorPrimary is unset, so a theme without it fails
    // unless the expected color is also 0.
    TypedArray colors = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    assertEquals(app.getColor(R.color.colorPrimary), colors.getColor(0, 0));
  }

  @Test
  public void everyIdOfRNamesItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    // Each nested class of R stands for one resource type and carries that type's name, which the
    // type-name assertion compares against.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(field.getName(), res.getResourceEntryName(id));
        // Styles are checked by applying them to a fresh theme. Other types go through getValue,
        // which follows references and throws if the id cannot be resolved.
        if (type == R.style.class) {
          res.newTheme().applyStyle(id, true);
        } else {
          res.getValue(id, new TypedValue(), true);
        }
      }
    }
  }
}
