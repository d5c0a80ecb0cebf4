package com.google.glass.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.glass.maps.service.MapRenderingService;
import com.google.glass.resources.Id;
import com.google.googlenav.datarequest.MapDataServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PlaceCardViewTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  private static final E6Point PLACE = new E6Point(37420000, -122080000);

  private ServiceController<MapRenderingService> controller;

  @Before
  public void setUp() {
    // The host binds the app's render service for MapHelper.
    controller = Robolectric.buildService(MapRenderingService.class).create();
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, MapRenderingService.class),
        controller.get().onBind(new Intent()));
  }

  @After
  public void tearDown() {
    controller.destroy();
    VectorGlobalState.release();
  }

  private static ImageView map(PlaceCardView card) {
    return (ImageView) card.findViewById(Id.map);
  }

  /**
   * A place card has the render service draw a map of its place, through MapHelper, and shows it
   * at the card's map size; a card whose map is cleared before it comes gets none.
   */
  @Test
  public void aPlaceCardShowsTheMapOfItsPlaceUnlessCleared() throws Exception {
    PlaceCardView cleared = new PlaceCardView(RuntimeEnvironment.getApplication());
    cleared.loadMap(PLACE);
    cleared.clearMap();
    PlaceCardView card = new PlaceCardView(RuntimeEnvironment.getApplication());
    card.loadMap(PLACE);

    long end = System.currentTimeMillis() + 20000;
    while (map(card).getDrawable() == null) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("No map came");
      }
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // The renders run one at a time, so the cleared card's is over by now.
    shadowOf(Looper.getMainLooper()).idle();

    Bitmap bitmap = ((BitmapDrawable) map(card).getDrawable()).getBitmap();
    assertEquals(240, bitmap.getWidth());
    assertEquals(240, bitmap.getHeight());
    assertNull(card.mapRequest);
    assertNull(map(cleared).getDrawable());
  }
}
