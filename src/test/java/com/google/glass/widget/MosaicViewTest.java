/*
 * Checks how MosaicView lays out a list of entities as cells and fills them. Each cell carries its
 * layout resource as a tag, and the last cell counts the entities left over. Images load off the
 * main thread and appear when the main looper runs. A later list reuses the existing cells.
 */
package com.google.glass.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.glass.R;
import com.google.googlex.glass.common.proto.Entity;
import com.google.googlex.glass.common.proto.EntityBuilder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MosaicViewTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Uses the name as both id and display name, adding the image URLs in the order given.
   */
  private static Entity entity(String name, String... imageUrls) {
    EntityBuilder builder = Entity.newBuilder().setId(name).setDisplayName(name);
    for (String url : imageUrls) {
      builder.addImageUrl(url);
    }
    return builder.build();
  }

  @Test
  public void sevenEntitiesFillAMediumCellAndFourSmallOnesTheLastCountingAndLoadingImages()
      throws Exception {
    File picture = folder.newFile("face.png");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888)
          .compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    List<Entity> entities = new ArrayList<Entity>();
    entities.add(entity("Ada", "", picture.toURI().toString()));
    for (String name : new String[] {"Bob", "Cy", "Di", "Ed", "Flo", "Gus"}) {
      entities.add(entity(name));
    }
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    MosaicView mosaic = new MosaicView(activity);
    activity.setContentView(mosaic);

    mosaic.setEntities(entities);
    shadowOf(Looper.getMainLooper()).idle();

    // Seven entities give five cells: one medium, three small, and a last cell for the rest.
    int[] layouts = {R.layout.mosaic_cell_medium, R.layout.mosaic_cell_small,
        R.layout.mosaic_cell_small, R.layout.mosaic_cell_small, R.layout.mosaic_cell_small_remaining};
    assertEquals(layouts.length, mosaic.getChildCount());
    for (int i = 0; i < layouts.length; i++) {
      assertEquals(layouts[i], mosaic.getChildAt(i).getTag(R.id.tag_cell_layout_type));
    }
    View counting = mosaic.getChildAt(4);
    // The last cell shows the fifth entity, Ed, with +3 for the entities from the fifth on: 7
    // minus the 4 in the earlier cells.
    assertEquals("+3", ((TextView) counting.findViewById(R.id.text)).getText().toString());
    assertEquals("Ed", ((TextView) counting.findViewById(R.id.label)).getText().toString());
    // Plain small cells have no text view, so findViewById returns null.
    assertNull(((TextView) mosaic.getChildAt(1).findViewById(R.id.text)));

    // Ada's first image URL is blank, so her second is loaded in the background and shown.
    ImageView image = (ImageView) mosaic.getChildAt(0).findViewById(R.id.image);
    // Polls for up to 5 s, idling the main looper between sleeps so the result of the background
    // load can be applied.
    for (long end = System.currentTimeMillis() + 5000;
        !(image.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end; ) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
    // The file is 12 by 8 but the shown bitmap is 8 by 8, so the mosaic changes the image's size
    // before showing it.
    assertEquals(8, shown.getWidth());
    assertEquals(8, shown.getHeight());
    assertEquals(View.VISIBLE, image.getVisibility());

    // A new set of entities reuses the cells that the mosaic had.
    View medium = mosaic.getChildAt(0);
    mosaic.setEntities(entities.subList(1, 3));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, mosaic.getChildCount());
    // The former medium cell is still attached and now shows the first of the new entities.
    assertNotNull(medium.getParent());
    assertEquals("Bob", ((TextView) medium.findViewById(R.id.label)).getText().toString());
  }
}
