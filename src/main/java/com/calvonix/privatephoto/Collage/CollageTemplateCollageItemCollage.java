package com.calvonix.privatephoto.Collage;

import java.util.ArrayList;

import frame.CollageFrameSpec;

/** A collage template: frames that split the collage into rectangles. */
public class CollageTemplateCollageItemCollage {
    /** Images a template holds; the picker asks for exactly this many. */
    public static final int IMAGE_COUNT = 6;

    public final ArrayList<CollageFrameSpec> frames = new ArrayList<>();

    /**
     * Fresh copies of the templates (each caller fills the frames' paths): six images as 2 columns
     * by 3 rows, 3 columns by 2 rows, and 6 side-by-side strips.
     */
    public static ArrayList<CollageTemplateCollageItemCollage> createTemplates() {
        ArrayList<CollageTemplateCollageItemCollage> templates = new ArrayList<>();
        templates.add(grid(2, 3));
        templates.add(grid(3, 2));
        templates.add(grid(6, 1));
        return templates;
    }

    private static CollageTemplateCollageItemCollage grid(int columns, int rows) {
        CollageTemplateCollageItemCollage template = new CollageTemplateCollageItemCollage();
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                template.frames.add(new CollageFrameSpec(template.frames.size(),
                        column / (float) columns, row / (float) rows,
                        (column + 1) / (float) columns, (row + 1) / (float) rows));
            }
        }
        return template;
    }
}
