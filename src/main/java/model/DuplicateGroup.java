package model;

import java.util.ArrayList;

/** Files with the same content (one MD5 hash), found by the duplicate finder. */
public class DuplicateGroup {
    public ArrayList paths = new ArrayList();
}
