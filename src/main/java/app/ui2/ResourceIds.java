/*
 * Styleable tables for custom views: each int array lists attribute resource ids, and each int
 * constant named Table_attribute is that attribute's position in its table. The constants are
 * indexes into a table, so a constant and its array entry must change together. Entries in every
 * array run in ascending order, and the constants count up from 0 in that same order.
 */
package app.ui2;

public abstract class ResourceIds {

    /**
     * Indices 0 to 12 cover the 13 ids of App_crop_UCropView; ucrop_show_oval_crop_frame = 12 is
     * the last slot, and inserting an id mid-array would shift every later index by one.
     */
    public static final int App_crop_UCropView_ucrop_aspect_ratio_x = 0;
    public static final int App_crop_UCropView_ucrop_aspect_ratio_y = 1;
    public static final int App_crop_UCropView_ucrop_circle_dimmed_layer = 2;
    public static final int App_crop_UCropView_ucrop_dimmed_color = 3;
    public static final int App_crop_UCropView_ucrop_frame_color = 4;
    public static final int App_crop_UCropView_ucrop_frame_stroke_size = 5;
    public static final int App_crop_UCropView_ucrop_grid_color = 6;
    public static final int App_crop_UCropView_ucrop_grid_column_count = 7;
    public static final int App_crop_UCropView_ucrop_grid_row_count = 8;
    public static final int App_crop_UCropView_ucrop_grid_stroke_size = 9;
    public static final int App_crop_UCropView_ucrop_show_frame = 10;
    public static final int App_crop_UCropView_ucrop_show_grid = 11;
    public static final int App_crop_UCropView_ucrop_show_oval_crop_frame = 12;
    /**
     * Indices 0 to 28 cover the 29 ids of CrystalRangeSeekbar; thumb_diameter = 28 names the final
     * entry, 2130969870.
     */
    public static final int CrystalRangeSeekbar_bar_color = 0;
    public static final int CrystalRangeSeekbar_bar_color_mode = 1;
    public static final int CrystalRangeSeekbar_bar_gradient_end = 2;
    public static final int CrystalRangeSeekbar_bar_gradient_start = 3;
    public static final int CrystalRangeSeekbar_bar_height = 4;
    public static final int CrystalRangeSeekbar_bar_highlight_color = 5;
    public static final int CrystalRangeSeekbar_bar_highlight_color_mode = 6;
    public static final int CrystalRangeSeekbar_bar_highlight_gradient_end = 7;
    public static final int CrystalRangeSeekbar_bar_highlight_gradient_start = 8;
    public static final int CrystalRangeSeekbar_corner_radius = 9;
    public static final int CrystalRangeSeekbar_data_type = 10;
    public static final int CrystalRangeSeekbar_fix_gap = 11;
    public static final int CrystalRangeSeekbar_gap = 12;
    /**
     * The four left_thumb slots, 13 to 16, exist only in the range table, so from here on its
     * indices run four ahead of CrystalSeekbar's for the same name.
     */
    public static final int CrystalRangeSeekbar_left_thumb_color = 13;
    public static final int CrystalRangeSeekbar_left_thumb_color_pressed = 14;
    public static final int CrystalRangeSeekbar_left_thumb_image = 15;
    public static final int CrystalRangeSeekbar_left_thumb_image_pressed = 16;
    public static final int CrystalRangeSeekbar_max_start_value = 17;
    public static final int CrystalRangeSeekbar_max_value = 18;
    public static final int CrystalRangeSeekbar_min_start_value = 19;
    public static final int CrystalRangeSeekbar_min_value = 20;
    public static final int CrystalRangeSeekbar_position = 21;
    /**
     * The right_thumb slots 22 to 25 add four more range-only entries, so seek_bar_touch_enabled
     * is 26 here but 18 in CrystalSeekbar.
     */
    public static final int CrystalRangeSeekbar_right_thumb_color = 22;
    public static final int CrystalRangeSeekbar_right_thumb_color_pressed = 23;
    public static final int CrystalRangeSeekbar_right_thumb_image = 24;
    public static final int CrystalRangeSeekbar_right_thumb_image_pressed = 25;
    public static final int CrystalRangeSeekbar_seek_bar_touch_enabled = 26;
    public static final int CrystalRangeSeekbar_steps = 27;
    public static final int CrystalRangeSeekbar_thumb_diameter = 28;
    /**
     * Indices 0 to 24 cover CrystalSeekbar's 25 ids. Indices 0 to 12 match the range table's for
     * the same names, and both arrays start with the same 13 ids; past that the numbers differ
     * while the ids agree, e.g. max_start_value is 13 here and 17 there, both pointing at
     * 2130969457.
     */
    public static final int CrystalSeekbar_bar_color = 0;
    public static final int CrystalSeekbar_bar_color_mode = 1;
    public static final int CrystalSeekbar_bar_gradient_end = 2;
    public static final int CrystalSeekbar_bar_gradient_start = 3;
    public static final int CrystalSeekbar_bar_height = 4;
    public static final int CrystalSeekbar_bar_highlight_color = 5;
    public static final int CrystalSeekbar_bar_highlight_color_mode = 6;
    public static final int CrystalSeekbar_bar_highlight_gradient_end = 7;
    public static final int CrystalSeekbar_bar_highlight_gradient_start = 8;
    public static final int CrystalSeekbar_corner_radius = 9;
    public static final int CrystalSeekbar_data_type = 10;
    public static final int CrystalSeekbar_fix_gap = 11;
    public static final int CrystalSeekbar_gap = 12;
    public static final int CrystalSeekbar_max_start_value = 13;
    public static final int CrystalSeekbar_max_value = 14;
    public static final int CrystalSeekbar_min_start_value = 15;
    public static final int CrystalSeekbar_min_value = 16;
    public static final int CrystalSeekbar_position = 17;
    public static final int CrystalSeekbar_seek_bar_touch_enabled = 18;
    public static final int CrystalSeekbar_steps = 19;
    /**
     * thumb_diameter at 22 holds the same id as range index 28, with the single-thumb color and
     * image slots on either side.
     */
    public static final int CrystalSeekbar_thumb_color1 = 20;
    public static final int CrystalSeekbar_thumb_color_pressed = 21;
    public static final int CrystalSeekbar_thumb_diameter = 22;
    public static final int CrystalSeekbar_thumb_image = 23;
    public static final int CrystalSeekbar_thumb_image_pressed = 24;
    /**
     * Indices 0 to 7 for the eight ids of Seekbar_attrs; thumb_radius = 7 is the last slot.
     */
    public static final int Seekbar_attrs_high_color = 0;
    public static final int Seekbar_attrs_line_color = 1;
    public static final int Seekbar_attrs_line_width = 2;
    public static final int Seekbar_attrs_nail_color = 3;
    public static final int Seekbar_attrs_nail_radius = 4;
    public static final int Seekbar_attrs_nail_stroke_width = 5;
    public static final int Seekbar_attrs_thumb_color = 6;
    public static final int Seekbar_attrs_thumb_radius = 7;
    /**
     * Indices 0 to 3 for UniversalMediaController_Attrs' four ids; uvv_scalable sits last at 3.
     */
    public static final int UniversalMediaController_Attrs_background_color = 0;
    public static final int UniversalMediaController_Attrs_icon_bottom_color = 1;
    public static final int UniversalMediaController_Attrs_icon_color = 2;
    public static final int UniversalMediaController_Attrs_uvv_scalable = 3;
    /**
     * Two slots: autoRotation at 0 and fitXY at 1.
     */
    public static final int VideoView_Attrs_uvv_autoRotation = 0;
    public static final int VideoView_Attrs_uvv_fitXY = 1;
    /**
     * Three slots, 0 to 2: the title first, then the x and y parts.
     */
    public static final int crop_AspectRatioTextView_ucrop_artv_ratio_title = 0;
    public static final int crop_AspectRatioTextView_ucrop_artv_ratio_x = 1;
    public static final int crop_AspectRatioTextView_ucrop_artv_ratio_y = 2;
    /**
     * Indices 0 to 8 for the nine fastScroll_Attrs ids; trackColor = 8 is the last.
     */
    public static final int fastScroll_Attrs_bubbleColor = 0;
    public static final int fastScroll_Attrs_bubbleSize = 1;
    public static final int fastScroll_Attrs_bubbleTextColor = 2;
    public static final int fastScroll_Attrs_bubbleTextSize = 3;
    public static final int fastScroll_Attrs_handleColor = 4;
    public static final int fastScroll_Attrs_hideScrollbar = 5;
    public static final int fastScroll_Attrs_showBubble = 6;
    public static final int fastScroll_Attrs_showTrack = 7;
    public static final int fastScroll_Attrs_trackColor = 8;
    /**
     * Three slots; android_orientation at 0 matches the one id far below the rest, and ascending
     * order still holds.
     */
    public static final int splanned_grid_attrs_android_orientation = 0;
    public static final int splanned_grid_attrs_aspectRatio = 1;
    public static final int splanned_grid_attrs_spanCount = 2;
    /**
     * textview_arts has a single entry, so font_name is always index 0.
     */
    public static final int textview_arts_font_name = 0;

    /**
     * 13 consecutive ids, so each index equals its id minus the first: index 5 gives 2130969948.
     */
    public static final int[] App_crop_UCropView = new int[] {
            2130969943,
            2130969944,
            2130969945,
            2130969946,
            2130969947,
            2130969948,
            2130969949,
            2130969950,
            2130969951,
            2130969952,
            2130969953,
            2130969954,
            2130969955
    };
    /**
     * 29 ids; entries 0 to 12 repeat CrystalSeekbar's first 13, and entry 28 equals
     * CrystalSeekbar's entry 22, so the shared ids appear independently in both arrays.
     */
    public static final int[] CrystalRangeSeekbar = new int[] {
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968694,
            2130968947,
            2130968969,
            2130969080,
            2130969132,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969457,
            2130969458,
            2130969469,
            2130969470,
            2130969585,
            2130969617,
            2130969618,
            2130969619,
            2130969620,
            2130969641,
            2130969728,
            2130969870
    };
    /**
     * 25 ids; entries 13 to 16 equal range entries 17 to 20, and entries 17, 18 and 19 equal range
     * entries 21, 26 and 27.
     */
    public static final int[] CrystalSeekbar = new int[] {
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968694,
            2130968947,
            2130968969,
            2130969080,
            2130969132,
            2130969457,
            2130969458,
            2130969469,
            2130969470,
            2130969585,
            2130969641,
            2130969728,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872
    };
    /**
     * Eight ids, read through the Seekbar_attrs indices 0 to 7.
     */
    public static final int[] Seekbar_attrs = new int[] {
            2130969184,
            2130969352,
            2130969353,
            2130969524,
            2130969525,
            2130969526,
            2130969867,
            2130969873
    };
    /**
     * Four ids, in the order of the four UniversalMediaController_Attrs indices.
     */
    public static final int[] UniversalMediaController_Attrs = new int[] {
            2130968666,
            2130969202,
            2130969203,
            2130969965
    };
    /**
     * Two ids, read through the VideoView_Attrs indices 0 and 1.
     */
    public static final int[] VideoView_Attrs = new int[] {
            2130969963,
            2130969964
    };
    /**
     * Three consecutive ids, so index i maps to the first id plus i.
     */
    public static final int[] crop_AspectRatioTextView = new int[] {
            2130969940,
            2130969941,
            2130969942
    };
    /**
     * Nine ids; the first four are consecutive and back the four bubble indices 0 to 3.
     */
    public static final int[] fastScroll_Attrs = new int[] {
           2130968733,
            2130968734,
            2130968735,
            2130968736,
           2130969169,
           2130969181,
            2130969662,
            2130969670,
           2130969917
    };
    /**
     * Three ids in ascending order, with the smallest at position 0.
     */
    public static final int[] splanned_grid_attrs = new int[] {
            16842948,
            2130968641,
            2130969696
    };
    /**
     * One id, read through textview_arts_font_name = 0.
     */
    public static final int[] textview_arts = new int[] {
            2130969127
    };
}
