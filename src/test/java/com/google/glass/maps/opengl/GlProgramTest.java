/*
 * Checks under Robolectric that each vertex and fragment shader pair used for the map loads
 * through GlProgram.loadFromResources into a non-null program without throwing ProgramException.
 */
package com.google.glass.maps.opengl;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.google.glass.resources.Raw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlProgramTest {

  @Test
  public void everyMapProgramLoadsAndLinksFromItsRawShaders() throws ProgramException {
    // The Robolectric application supplies the resources that the Raw ids refer to.
    Context context = RuntimeEnvironment.getApplication();
    // The vertex and fragment pairs that the map renderer loads.
    int[][] programs = {
        {Raw.raster_vertex, Raw.raster_fragment}, {Raw.area_vertex, Raw.area_fragment},
        {Raw.road_vertex, Raw.road_fragment}, {Raw.simple_vertex, Raw.simple_fragment},
        {Raw.location_vertex, Raw.marker_fragment}, {Raw.marker_vertex, Raw.marker_fragment},
        {Raw.polyline_vertex, Raw.road_fragment}, {Raw.circle_vertex, Raw.circle_fragment},
        {Raw.line_label_vertex, Raw.label_fragment},
        {Raw.screen_label_vertex, Raw.label_fragment}};
    // Several fragment shaders appear in more than one pair, such as marker_fragment,
    // road_fragment and label_fragment, so each of them is loaded with different vertex shaders.
    for (int[] pair : programs) {
      assertNotNull(GlProgram.loadFromResources(context, pair[0], pair[1]));
    }
  }
}
