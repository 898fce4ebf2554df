/*
 * Bundles several unrelated behaviours in one class, selected by the kind field and by which
 * constructor runs. The two untyped fields, owner and data, hold whatever that behaviour needs,
 * and each method casts them to the types it expects. A method therefore only works on an instance
 * built for it. Examples: kind 0 holds the gallery activity and the editor Intent for onContinue;
 * kind 13 holds a named list of key=value texts for toString; kind 17 holds a keyed registry of
 * lists; kind 16 wires an EditText. The static helpers build a header row holder and an error text
 * for classes that cannot be instantiated.
 */
package app.collage.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Status;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.calvonix.privatephoto.Collage.CollageActivities.CollageGalleryActivity;
import com.calvonix.privatephoto.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import actions.ExitAction;
import ads.ContinueCallback;
import app.support.ErrorAdapter;
import app.ui.ErrorDialogListener;
import app.util.AppHelper;
import constructors.TypedObjectConstructor;
import markers.Sentinel;
import numbers.NumberRound;
import app.text.ListJoiner;
import trim.TrimSpec;

public final class TypedHolder implements ContinueCallback, tb.f_2, qj.e {
    // Selects which of the bundled behaviours this instance provides.
    public final int kind;
    public Object owner;
    public Object data;

    /**
     * Unlike the three-argument constructor, this one stores the first object in data and the
     * second in owner. The boolean only selects this overload.
     */
    public TypedHolder(int type, Object obj1, Object obj2, boolean ignored) {
        this.kind = type;
        this.data = obj1;
        this.owner = obj2;
    }

    public TypedHolder(int type, Object obj1, Object obj2) {
        this.kind = type;
        this.owner = obj1;
        this.data = obj2;
    }

    /**
     * Kind 7 leaves both fields null, and kind 14 pairs a new SparseIntArray with r9.c_2.c. Kind
     * 17 creates the ordered key list and the key-to-list map used by getOrCreateList and
     * collectMatching. Every other kind gets two synchronized WeakHashMaps, the shape
     * notifyListeners reads. Their entries can vanish once a key is no longer strongly referenced
     * elsewhere.
     */
    public TypedHolder(int type) {
        this.kind = type;
        switch (type) {
            case 7: 
                break;
            case 14: 
                r9.c_2 availability = r9.c_2.c;
                this.data = new SparseIntArray();
                this.owner = availability;
                break;
            case 17: 
                this.data = new ArrayList();
                this.owner = new HashMap();
                break;
            default: 
                this.data = Collections.synchronizedMap(new WeakHashMap());
                this.owner = Collections.synchronizedMap(new WeakHashMap());
        }
    }

    /**
     * Both branches keep the database in data, where getDependentWorkIds reads it. Only the second
     * argument to v3.b_2 differs: 3 for kind 10 and 0 otherwise.
     */
    public TypedHolder(WorkDatabase_Impl database, int type) {
        this.kind = type;
        switch (type) {
            case 10:
                this.data = database;
                this.owner = new v3.b_2(database, 3);
                break;
            default:
                this.data = database;
                this.owner = new v3.b_2(database, 0);
        }
    }

    /**
     * Kind 13: toString uses owner's simple class name, and data collects the texts added by
     * appendKeyValue.
     */
    public TypedHolder(Object obj1) {
        this.kind = 13;
        this.owner = obj1;
        this.data = new ArrayList();
    }

    /**
     * Only kind 8 adds a TrimSpec as owner, with its level set to 1. Other kinds keep just the
     * string.
     */
    public TypedHolder(String str, int type) {
        this.kind = type;
        switch (type) {
            case 8:
                this.data = str;
                TrimSpec trimSpec = new TrimSpec();
                this.owner = trimSpec;
                trimSpec.level = 1;
                break;
            default:
                this.data = str;
        }
    }

    /**
     * Kind 16: the watcher is kept in owner as well as being registered on the field. The editable
     * factory installed afterwards is one instance shared by every field set up this way.
     */
    public TypedHolder(EditText editText) {
        this.kind = 16;
        this.data = editText;
        x1.j_2 watcherHelper = new x1.j_2(editText);
        this.owner = watcherHelper;
        editText.addTextChangedListener(watcherHelper);
        // Lazily create the shared editable factory (double-checked under its lock).
        if (x1.a_2.b == null) {
            Object lock = x1.a_2.a;
            synchronized (lock) {
                if (x1.a_2.b == null) {
                    x1.a_2 factory = new x1.a_2();
                    try {
                        // initialize=false only loads the platform's DynamicLayout.ChangeWatcher
                        // class without running its static setup. Any failure is ignored and
                        // leaves x1.a_2.c unset, and the factory is still published.
                        x1.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                x1.a_2.class.getClassLoader());
                    } catch (Throwable ignored) {}
                    x1.a_2.b = factory;
                }
            }
        }
        editText.setEditableFactory(x1.a_2.b);
    }

    public TypedHolder(AppHelper owner) {
        this.kind = 11;
        this.data = new HashMap();
        this.owner = owner;
    }

    public TypedHolder(CardView owner) {
        this.kind = 18;
        this.owner = owner;
    }

    /**
     * Returns a message for interfaces and abstract classes, and null for any other class.
     * Interfaces also carry the abstract modifier, so the interface test must come first for them
     * to get their own message.
     */
    public static String describeUninstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(cls.getName());
        } else if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        } else {
            return null;
        }
    }

    /**
     * Inflates the header row without attaching it to parent. A missing headerTextView fails at
     * once with its resource name. The holder is kind 15, with the row in data and the text view
     * in owner, following the four-argument constructor.
     */
    public static TypedHolder createHeaderHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.header_item_adapter, parent, false);
        TextView headerTextView = (TextView) views.ViewFinder.findChildViewById(R.id.headerTextView, view);
        if (headerTextView == null) {
            String resName = view.getResources().getResourceName(R.id.headerTextView);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        } else {
            return new TypedHolder(15, (LinearLayout)view, headerTextView, false);
        }
    }

    /**
     * Appends to data the ListJoiner join of key, "=" and String.valueOf(value). A null value
     * becomes the text null.
     */
    public void appendKeyValue(Object value, String key) {
        String str = ListJoiner.join(key, "=", String.valueOf(value));
        ((ArrayList)this.data).add(str);
    }

    /**
     * Builds an object for the token's class by trying in turn: EnumSet and EnumMap special cases,
     * a no-argument constructor for non-abstract classes, a choice by Collection or Map interface,
     * and finally an error object or a te.e built from the class.
     */
    public te.o_2 createTypeAdapter(ye.a_2 typeToken) {
        Map factories = (Map) this.data;
        Type type = typeToken.b;
        if (factories.get(type) != null) throw new ClassCastException();
        Class cls = typeToken.a;
        if (factories.get(cls) != null) throw new ClassCastException();
        te.o_2 typeAdapter = null;
        // Any EnumSet subclass, and EnumMap exactly, get objects built from the full generic type.
        // EnumSet is abstract and EnumMap has no no-argument constructor.
        if (EnumSet.class.isAssignableFrom(cls)) {
            typeAdapter = new TypedObjectConstructor(14, type);
        } else if (cls == EnumMap.class) {
            typeAdapter = new ErrorDialogListener(16, type);
        }

        if (typeAdapter != null) {
            return typeAdapter;
        }
        h.f_2.o((List)this.owner);
        if (!Modifier.isAbstract(cls.getModifiers())) {
            Constructor defaultConstructor;
            try {
                // Finds a no-argument constructor of any visibility. If there is none, this is not
                // an error, and the method falls through to the Collection and Map choices.
                defaultConstructor = cls.getDeclaredConstructor();
            } catch (NoSuchMethodException ignored) {
                defaultConstructor = null;
            }

            if (defaultConstructor != null) {
                c5.c_2 reflectionHelper = we.c_2.a;
                String inaccessibleMsg;
                try {
                    // If making the constructor accessible throws, the failure becomes a Sentinel
                    // holding the message instead of propagating.
                    defaultConstructor.setAccessible(true);
                    inaccessibleMsg = null;
                } catch (Exception e) {
                    inaccessibleMsg = "Failed making constructor '" + we.c_2.b(defaultConstructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage() + we.c_2.e(e);
                }
                if (inaccessibleMsg != null) {
                    typeAdapter = new Sentinel(inaccessibleMsg, 1);
                } else {
                    typeAdapter = new ExitAction(17, defaultConstructor);
                }
            }
        }

        if (typeAdapter != null) {
            return typeAdapter;
        } else if (Collection.class.isAssignableFrom(cls)) {
            // The order matters: a TreeSet is both a SortedSet and a Set, so testing SortedSet
            // first gives it the sorted choice.
            if (SortedSet.class.isAssignableFrom(cls)) {
                typeAdapter = new AppHelper(18);
            } else if (Set.class.isAssignableFrom(cls)) {
                typeAdapter = new NumberRound(18);
            } else if (Queue.class.isAssignableFrom(cls)) {
                typeAdapter = new AppHelper(19);
            } else {
                typeAdapter = new NumberRound(19);
            }

            if (typeAdapter != null) {
                return typeAdapter;
            }
        } else if (Map.class.isAssignableFrom(cls)) {
            // ConcurrentNavigableMap is tested first because it extends both ConcurrentMap and
            // SortedMap. A parameterized Map whose key class is not String or a subtype, such as
            // Map<Integer, V>, gets NumberRound(21). Map<String, V> and raw Map types get
            // AppHelper(22).
            if (ConcurrentNavigableMap.class.isAssignableFrom(cls)) {
                typeAdapter = new AppHelper(20);
            } else if (ConcurrentMap.class.isAssignableFrom(cls)) {
                typeAdapter = new NumberRound(20);
            } else if (SortedMap.class.isAssignableFrom(cls)) {
                typeAdapter = new AppHelper(21);
            } else if (type instanceof ParameterizedType && !String.class.isAssignableFrom(new ye.a_2<>(((ParameterizedType) type).getActualTypeArguments()[0]).a)) {
                typeAdapter = new NumberRound(21);
            } else {
                typeAdapter = new AppHelper(22);
            }

            if (typeAdapter != null) {
                return typeAdapter;
            }
        }

        // Only reached for classes that are neither Collection nor Map and had no usable
        // no-argument constructor.
        String errorMessage = describeUninstantiable(cls);
        if (errorMessage != null) {
            ErrorAdapter errorAdapter = new ErrorAdapter();
            errorAdapter.message = errorMessage;
            return errorAdapter;
        } else {
            return new te.e(0, cls);
        }
    }

    /**
     * Returns the work_spec_id of each dependency row whose prerequisite_id equals workSpecId, in
     * cursor order. A null id takes the separate h binding call. The cursor is closed and
     * acquire.k() runs in finally, even if reading throws.
     */
    public ArrayList getDependentWorkIds(String workSpecId) {
        t2.m_2 acquire = t2.m_2.f(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (workSpecId == null) {
            acquire.h(1);
        } else {
            acquire.i(1, workSpecId);
        }

        t2.j_2 database = (WorkDatabase_Impl)this.data;
        database.b();
        ArrayList list;
        Cursor cursor = database.g(acquire);

        try {
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            acquire.k();
        }

        return list;
    }

    /**
     * data records each key once, in order of first use, and owner maps each key to its list. The
     * live list is returned, so entries the caller adds are later seen by collectMatching. Both
     * methods are synchronized on this holder.
     */
    public synchronized List getOrCreateList(String key) {
        if (!((ArrayList)this.data).contains(key)) {
            ((ArrayList)this.data).add(key);
        }

        List list = (List)((HashMap)this.owner).get(key);
        if (list == null) {
            list = new ArrayList();
            ((HashMap)this.owner).put(key, list);
        }

        return list;
    }

    @Override
    public int g() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.owner;
        int sizeHint = fab.getLayoutParams().height;
        ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) ((ErrorDialogListener) this.data).view;
        if (sizeHint == -1) {
            if (fab.getParent() instanceof View) {
                View parent = (View) fab.getParent();
                ViewGroup.LayoutParams parentLayoutParams = parent.getLayoutParams();
                if (parentLayoutParams != null && parentLayoutParams.height == -2) {
                    return extendedFab.getMeasuredHeight();
                } else {
                    int minHeight = parent.getPaddingTop() + parent.getPaddingBottom();
                    ViewGroup.LayoutParams childLayoutParams = fab.getLayoutParams();
                    int margin = childLayoutParams instanceof ViewGroup.MarginLayoutParams ?
                            ((ViewGroup.MarginLayoutParams)fab.getLayoutParams()).topMargin
                                + ((ViewGroup.MarginLayoutParams)fab.getLayoutParams()).bottomMargin : 0;
                    return parent.getHeight() - margin - minHeight;
                }
            } else {
                return extendedFab.getMeasuredHeight();
            }
        } else if (sizeHint != 0 && sizeHint != -2) {
            return sizeHint;
        } else {
            return extendedFab.getMeasuredHeight();
        }
    }

    /**
     * Full width (-1, MATCH_PARENT) combined with the FAB's own height, where 0 is replaced by
     * WRAP_CONTENT (-2).
     */
    @Override
    public android.view.ViewGroup.LayoutParams getLayoutParams() {
        int sizeHint = ((ExtendedFloatingActionButton)this.owner).getLayoutParams().height;
        if (sizeHint == 0) sizeHint = -2;
        return new ViewGroup.LayoutParams(-1, sizeHint);
    }

    /**
     * Unlike g(), this ignores the FAB's own width. Under a parent View that is not WRAP_CONTENT,
     * the result is the parent's width minus its horizontal padding and the FAB's horizontal
     * margins, e.g. 360 - 16 - 16 - 0 = 328. Otherwise data's getWidth() is used.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.owner;
        if (fab.getParent() instanceof View) {
            View parent = (View) fab.getParent();
            ViewGroup.LayoutParams parentLayoutParams = parent.getLayoutParams();
            if (parentLayoutParams != null && parentLayoutParams.width == -2) {
                return ((ErrorDialogListener)this.data).getWidth();
            } else {
                int minWidth = parent.getPaddingLeft() + parent.getPaddingRight();
                ViewGroup.LayoutParams childLayoutParams = fab.getLayoutParams();
                int margin = childLayoutParams instanceof ViewGroup.MarginLayoutParams ?
                        ((ViewGroup.MarginLayoutParams)fab.getLayoutParams()).leftMargin
                                + ((ViewGroup.MarginLayoutParams)fab.getLayoutParams()).rightMargin : 0;
                return parent.getWidth() - margin - minWidth;
            }
        } else {
            return ((ErrorDialogListener)this.data).getWidth();
        }
    }

    /**
     * Copies both maps while holding each map's own lock, then iterates the copies, so callbacks
     * run without those locks and later map changes do not disturb the iteration.
     */
    public void notifyListeners(boolean b, Status status) {
        Map onResultRef;
        Map onConnectionRef;
        synchronized (this.data) {
            onConnectionRef = new HashMap((Map)this.data);
        }

        synchronized (this.owner) {
            onResultRef = new HashMap((Map)this.owner);
        }

        for (Object entryObj : onConnectionRef.entrySet()) {
            Map.Entry entry = (Map.Entry)entryObj;
            if (!b && !((Boolean)entry.getValue())) continue;
            throw new ClassCastException();
        }

        // When b is true every key is notified; otherwise only keys mapped to true are. Each
        // notified key gets c with a new s9.e built from status.
        for (Object entryObj : onResultRef.entrySet()) {
            Map.Entry entry = (Map.Entry)entryObj;
            if (b || ((Boolean)entry.getValue())) {
                ((ya.h_2)entry.getKey()).c(new s9.e(status));
            }
        }
    }

    /**
     * Walks the keys in registration order and collects each entry's b class when entry.a is a
     * supertype of cls1 and b is a subtype of cls2, skipping duplicates. For example, an entry
     * (Object, String) matches cls1 Integer and cls2 CharSequence, and String is added once.
     */
    public synchronized ArrayList collectMatching(Class cls1, Class cls2) {
        ArrayList list = new ArrayList();
        for (Object keyObj : (ArrayList)this.data) {
            String key = (String) keyObj;
            List list2 = (List)((HashMap)this.owner).get(key);
            if (list2 != null) {
                for (Object entryObj : list2) {
                    x5.c_2 entry = (x5.c_2)entryObj;
                    boolean matches = entry.a.isAssignableFrom(cls1) && cls2.isAssignableFrom(entry.b);
                    if (matches && !list.contains(entry.b)) {
                        list.add(entry.b);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public String toString() {
        // Kind 4 prints the data map. Kind 13 prints owner's simple class name followed by the
        // entries in braces, e.g. Sample{a=1, b=2}. Other kinds fall back to Object.toString.
        switch (this.kind) {
            case 4:
                return ((Map)this.data).toString();
            case 13:
                StringBuilder result = new StringBuilder(100);
                result.append(this.owner.getClass().getSimpleName());
                result.append('{');
                ArrayList items = (ArrayList) this.data;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    result.append((String) items.get(i));
                    if (i < size - 1) {
                        result.append(", ");
                    }
                }
                result.append('}');
                return result.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Start and end padding are relative to layout direction, so in a right-to-left layout start
     * is the right side.
     */
    @Override
    public int i() {
        return ((ExtendedFloatingActionButton)this.owner).getPaddingStart();
    }

    @Override
    public int j() {
        return ((ExtendedFloatingActionButton)this.owner).getPaddingEnd();
    }

    /**
     * CardView keeps its shadow padding private; its public content padding is set instead, and
     * CardView adds the shadow inset itself.
     */
    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView card = (CardView) this.owner;
        card.setContentPadding(left, top, right, bottom);
    }

    /**
     * Kind 0 holder from CollageGalleryClickListener: it starts the stored Intent, then finishes
     * the gallery so it is removed from the back stack.
     */
    @Override
    public void onContinue() {
        Intent intent = (Intent) this.data;
        CollageGalleryActivity activity = (CollageGalleryActivity) this.owner;
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * On the thread recorded in dispatcher.v, amount is forwarded straight to the qj.e held in
     * data. From any other thread, a vj.j_2 wrapping this holder and amount is passed to
     * dispatcher.w.s instead.
     */
    @Override
    public void b(long amount) {
        vj.k_2 dispatcher = (vj.k_2) this.owner;
        if (dispatcher.v == Thread.currentThread()) {
            ((qj.e) this.data).b(amount);
        } else {
            dispatcher.w.s.b(new vj.j_2(this, amount));
        }
    }
}
