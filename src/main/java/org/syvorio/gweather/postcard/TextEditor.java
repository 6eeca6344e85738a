/*
 * Keeps a list of text items on a canvas and runs a touch state machine over them. A tap on empty
 * space creates an item and enters EDIT, a tap on another item focuses it, and a second tap on the
 * focused item starts MOVE. Releasing within 100 ms switches to EDIT, while a longer drag leaves
 * the item at its new spot in FOCUS. In EDIT mode, key events and input-method calls edit the
 * editText buffer at cursorPosition and push the result into the selected TextItem through
 * setTextWithSelection. Every mode change goes through setModeAt, which commits all items first,
 * so the selected index is found again from the target item.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;

class TextEditor {
    /**
     * Items are drawn in list order, and findItemAt searches from the end, so later items lie on
     * top and win hit tests.
     */
    private final ArrayList<TextItem> items = new ArrayList<TextItem>();
    /**
     * onDown creates a new item only while the list is smaller than this; with 1, an item is
     * created only when the list is empty.
     */
    private static int maxItems = 1;
    /**
     * Stays -1 when nothing is selected; removeItem keeps it pointing at the same item when
     * earlier entries are removed.
     */
    private int selectedIndex = -1;
    private TouchMode mode = TouchMode.NONE;
    private PointF downPoint = new PointF();
    /**
     * Zero means no pinch baseline yet; the first two-finger move records one, and the next
     * single-finger move resets it to zero.
     */
    private float pinchDistance = 0.0f;
    /**
     * Top-left of the selected item when the drag began; drag offsets are added to it, not to the
     * item's live position.
     */
    private final PointF itemStartPosition = new PointF();
    private KeyboardController listener;
    /**
     * Working copy of the selected item's text while in EDIT; setModeAt loads it and places the
     * cursor at its end.
     */
    private SpannableStringBuilder editText = new SpannableStringBuilder();
    /**
     * Reused buffer for the input-method preview: editText with the uncommitted text inserted at
     * the cursor.
     */
    private SpannableStringBuilder composingText = new SpannableStringBuilder();
    private int cursorPosition = 0;
    private android.content.Context mContext = null;
    TextView textView;

    /**
     * Walks backwards so removeItem does not shift indices still to be visited. Each item's
     * current size becomes its base. Items with the hint turned off and nothing but newlines
     * (empty text counts) are dropped, and the rest get a collapsed cursor at the end.
     */
    private void commitItems() {
        for (int i = items.size() - 1; i >= 0; i--) {
            TextItem item = items.get(i);
            item.setBaseSize(true);
            if (!item.isShowHint() && item.isOnlyNewlines()) {
                removeItem(i);
            } else {
                item.moveCursorToEnd();
            }
        }
    }

    public static void extendSelection(Spannable text, int index) {
        Selection.extendSelection(text, index);
    }

    private void setMode(TouchMode newMode) {
        setModeAt(newMode, selectedIndex);
    }

    /**
     * Leaving EDIT hides the keyboard and refreshes the item that was being edited before the new
     * mode is applied.
     */
    void setModeAt(TouchMode newMode, int newIndex) {

        if (hasMode(TouchMode.EDIT)) {
            if (listener != null) {
                listener.hideKeyboard();
            }
            if (selectedIndex >= 0 && selectedIndex < items.size()) {
                final TextItem oldItem = items.get(selectedIndex);
                oldItem.update();
            }
        }
        // The target is kept as an object because commitItems may remove items; with [A, B],
        // target B and A removed, indexOf finds B at 0. If the target itself is removed, indexOf
        // gives -1 and the editor drops to NONE.
        final TextItem target = isValidIndex(newIndex) ? items.get(newIndex) : null;
        commitItems();
        newIndex = target == null ? -1 : items.indexOf(target);
        // An invalid or missing target forces NONE with no selection, whatever mode was asked for;
        // setModeAt(FOCUS, -1) therefore clears the selection.
        if (newIndex < 0 || newIndex >= items.size()) {
            selectedIndex = -1;
            mode = TouchMode.NONE;
            return;
        }

        if (newMode == TouchMode.FOCUS) {
            selectedIndex = newIndex;
            mode = TouchMode.FOCUS;
        } else if (newMode == TouchMode.EDIT) {
            selectedIndex = newIndex;
            mode = TouchMode.EDIT;
            // The item's text is copied in and the cursor goes to its end; text "Hi" gives cursor
            // 2.
            editText.clear();
            editText.append(items.get(selectedIndex).getText());
            cursorPosition = editText.length();
            if (listener != null) {
                listener.showKeyboard();
            }
        } else if (newMode == TouchMode.MOVE) {
            selectedIndex = newIndex;
            mode = TouchMode.MOVE;
        } else {
            selectedIndex = -1;
            mode = TouchMode.NONE;
        }
    }

    private boolean hasMode(TouchMode checkMode) {
        return mode == checkMode;
    }

    /**
     * Out-of-range indices are ignored. Removing the selected item clears the selection, and
     * removing one before it moves selectedIndex down by one so it still names the same item.
     */
    private void removeItem(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selectedIndex) {
            selectedIndex = -1;
        } else if (index < selectedIndex) {
            selectedIndex--;
        }
        items.remove(index);
    }

    private boolean isValidIndex(int index) {
        return index >= 0 && index < items.size();
    }

    /**
     * Acts only while the selected item is in MOVE. One pointer drags: the new top-left is start
     * plus (current - down), so start (10,20), down (100,100) and current (130,90) give (40,10).
     * Two pointers scale the item by the ratio of pointer distances; a baseline of 100 and a
     * current distance of 150 give 1.5 times the base size.
     */
    private void onMove(MotionEvent event, Matrix invertMatrix) {
        if (!isValidIndex(selectedIndex)
                || !hasMode(TouchMode.MOVE)) {
            return;
        }
        if (event.getPointerCount() == 1) {
            PointF newPoint = CanvasEditor.createEventPoint(event, invertMatrix);
            // Coming back from a pinch to one finger, the drag origin is rebased to the current
            // point and position instead of moving the item, so the item does not jump.
            if (pinchDistance > 0) {
                pinchDistance = 0;
                downPoint.set(newPoint);
                itemStartPosition.set(items.get(selectedIndex).getTopLeft());
            } else {
                float newX = itemStartPosition.x + newPoint.x - downPoint.x;
                float newY = itemStartPosition.y + newPoint.y - downPoint.y;
                items.get(selectedIndex).setPosition(newX, newY);
            }
            // Each drag step fixes the current, possibly pinched, size as the base, so the next
            // pinch scales from it.
            items.get(selectedIndex).setBaseSize(true);
        } else {
            float oldPointerDistance = pinchDistance;
            float newPointerDistance = CanvasEditor.pointerDistance(event, invertMatrix);
            if (oldPointerDistance > 0) {
                items.get(selectedIndex).setScale(newPointerDistance / oldPointerDistance);
            } else {
                // The first two-finger event only records the baseline distance and fixes the
                // current size as the base that setScale multiplies.
                pinchDistance = newPointerDistance;
                items.get(selectedIndex).setBaseSize(true);
            }
        }
    }

    private void drawSelectionBounds(Canvas canvas) {
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return;
        }
        final TextItem item = items.get(selectedIndex);
        float x = item.getLeft();
        float y = item.getTop();
        Matrix matrix = new Matrix();
        matrix.postTranslate(x, y);
        canvas.save();
        canvas.concat(matrix);
        canvas.restore();
    }

    /**
     * The touch point is mapped into canvas space and hit-tested. Tapping another item focuses it,
     * tapping the focused item starts a drag, and tapping the item being edited clears the
     * selection. A tap on empty space clears any selection, or else creates a new item if the cap
     * allows it.
     */
    private void onDown(MotionEvent event, Matrix invertMatrix) {
        PointF newPoint = CanvasEditor.createEventPoint(event, invertMatrix);
        final int index = findItemAt(newPoint.x, newPoint.y);
        if (isValidIndex(index)) {
            if (index != selectedIndex) {
                setModeAt(TouchMode.FOCUS, index);
            } else if (hasMode(TouchMode.FOCUS)) {
                setMode(TouchMode.MOVE);
                downPoint.set(newPoint);
                pinchDistance = 0;
                itemStartPosition.set(items.get(selectedIndex).getTopLeft());
            } else if (hasMode(TouchMode.EDIT)) {
                setModeAt(TouchMode.FOCUS, -1);
            }
        } else {
            if (isValidIndex(selectedIndex)) {
                setModeAt(TouchMode.FOCUS, -1);
            } else if (items.size() < maxItems) {
                // The new item starts empty, so it shows its hint. It is given size 64, placed
                // with its top-left at the touch point, and goes straight to EDIT.
                final TextItem newItem = new TextItem();
                newItem.setTextWithSelection("", 0, 0);
                newItem.setTextSize(64);
                newItem.setPosition(newPoint.x, newPoint.y);
                items.add(newItem);
                setModeAt(TouchMode.EDIT, items.size() - 1);

            }
        }
    }

    /**
     * Only a release that ends a MOVE matters. A release within 100 ms of the down event counts as
     * a tap: the item goes back to its start position and base size and enters EDIT. Otherwise the
     * last move is applied and the item returns to FOCUS.
     */
    private void onUp(MotionEvent event, Matrix invertMatrix) {
        if (!isValidIndex(selectedIndex)
                || !hasMode(TouchMode.MOVE)) {
            return;
        }
        if (event.getEventTime() - event.getDownTime() < 100) {
            items.get(selectedIndex).setPosition(itemStartPosition.x, itemStartPosition.y);
            items.get(selectedIndex).setBaseSize(false);
            setMode(TouchMode.EDIT);
        } else {
            onMove(event, invertMatrix);
            setMode(TouchMode.FOCUS);
        }
    }

    /**
     * Returns the index of the topmost item whose bounds contain the point, or -1.
     */
    public int findItemAt(float x, float y) {
        for (int i = items.size() - 1; i >= 0; i--) {
            final TextItem item = items.get(i);
            if (item.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    public TouchMode getMode() {
        return mode;
    }

    /**
     * Unlike commitItems, this also drops newline-only or empty items whose hint is still shown,
     * so an untouched new item is removed too.
     */
    public void removeEmptyItems() {
        for (int i = items.size() - 1; i >= 0; i--) {
            final TextItem item = items.get(i);
            item.setBaseSize(true);
            if (item.isOnlyNewlines()) {
                removeItem(i);
            } else {
                item.moveCursorToEnd();
            }
        }
    }

    public void clearSelection() {
        setModeAt(TouchMode.NONE, -1);
    }

    public boolean isFocused() {
        return mode == TouchMode.FOCUS;
    }

    public void setListener(KeyboardController listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Handles only key-up events while a valid item is in EDIT. DEL removes the character before
     * the cursor and returns false at position 0. ENTER inserts CanvasEditor.LINE_SEPARATOR and
     * updates the item, but still reports the event as not handled. Arrow keys move the cursor
     * within 0..length, and any other key is left unhandled.
     */
    public boolean onKeyEvent(KeyEvent event) {
        if (com.jalrevel.common.java.config.Config.isRpcEnabled()) {
            BackendLog.debug(CanvasEditor.TAG, "=== KeyCode: " + event.getKeyCode()
                    + "," + event.getDisplayLabel()
                    + "," + event.getCharacters());
        }
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return false;
        }
        if (mode != TouchMode.EDIT) {
            return false;
        }
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        switch (event.getKeyCode()) {
        case KeyEvent.KEYCODE_DEL:
            if (cursorPosition > 0 && cursorPosition <= editText.length()) {
                editText.delete(cursorPosition - 1, cursorPosition);
                cursorPosition--;
            } else {
                return false;
            }
            break;
        case KeyEvent.KEYCODE_ENTER:
            editText.insert(cursorPosition, CanvasEditor.LINE_SEPARATOR);
            cursorPosition = Math.min(cursorPosition + CanvasEditor.LINE_SEPARATOR.length(), editText.length());
            extendSelection(editText, cursorPosition);
            items.get(selectedIndex).setTextWithSelection(editText, cursorPosition, cursorPosition);
            return false;
        case KeyEvent.KEYCODE_DPAD_LEFT:
            cursorPosition = Math.max(cursorPosition - 1, 0);
            break;
        case KeyEvent.KEYCODE_DPAD_RIGHT:
            cursorPosition = Math.min(cursorPosition + 1, editText.length());
            break;
        default:
            return false;
        }
        // Shared tail for DEL and the arrow keys: it moves the Spannable selection and sends the
        // text to the item with the selection collapsed at the cursor.
        extendSelection(editText, cursorPosition);
        items.get(selectedIndex).setTextWithSelection(editText, cursorPosition, cursorPosition);
        return true;

    }

    /**
     * Only the selected item gets a state that depends on the mode; all other items draw as
     * NORMAL.
     */
    public void draw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            final ItemState state;
            if (i == selectedIndex) {
                if (hasMode(TouchMode.FOCUS)) {
                    state = ItemState.FOCUS;
                } else if (hasMode(TouchMode.EDIT)) {
                    state = ItemState.EDIT;
                } else if (hasMode(TouchMode.MOVE)) {
                    state = ItemState.MOVE;
                } else {
                    state = ItemState.NORMAL;
                }
            } else {
                state = ItemState.NORMAL;
            }
            items.get(i).draw(canvas, state);
        }
    }

    /**
     * Builds a preview without touching editText. With editText "ab", cursor 1 and text "x", the
     * item shows "axb" with the selection 1..2 on the composing text. When nothing is being
     * edited, the buffer comes back unchanged.
     */
    public Spannable getComposingText(CharSequence text, int newCursorPosition) {
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return composingText;
        }
        if (mode != TouchMode.EDIT) {
            return composingText;
        }
        composingText.clear();
        composingText.append(editText);
        composingText.insert(cursorPosition, text);
        items.get(selectedIndex).setTextWithSelection(composingText, cursorPosition, cursorPosition + text.length());
        return composingText;
    }

    /**
     * Inserts the text at the cursor and moves the cursor past it only when newCursorPosition is
     * 1; any other value leaves the cursor before the inserted text. The hint is then turned off,
     * so a later commitItems removes the item if only newlines remain.
     */
    public void commitText(CharSequence text, int newCursorPosition) {
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return;
        }
        if (mode != TouchMode.EDIT) {
            return;
        }
        editText.insert(cursorPosition, text);
        if (newCursorPosition == 1) {
            cursorPosition += text.length();
        }
        items.get(selectedIndex).setShowHint(false);
        items.get(selectedIndex).setTextWithSelection(editText, cursorPosition, cursorPosition);
    }

    /**
     * Returns the text of the first item only, or null when there are no items.
     */
    public String getMessage() {
        if (items.isEmpty()) {
            return null;
        }
        return items.get(0).getText();
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * Routes down, move and up actions to their handlers and ignores every other action, including
     * extra-pointer down and up.
     */
    public int onTouchEvent(MotionEvent event, Matrix invertMatrix) {
        float[] values = new float[] {
                event.getX(), event.getY()
        };
        invertMatrix.mapPoints(values);

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            onDown(event, invertMatrix);
            break;
        case MotionEvent.ACTION_MOVE:
            onMove(event, invertMatrix);
            break;
        case MotionEvent.ACTION_UP:
            onUp(event, invertMatrix);
            break;

        }
        // Every event returns the ordinal of NONE, whatever the current mode.
        return TouchMode.NONE.ordinal();
    }

    public void setSelectedColor(int color) {
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return;
        }
        items.get(selectedIndex).setColor(color);
    }

    /**
     * Maps the raw touch point through the inverse matrix and reports whether any item's bounds
     * contain it.
     */
    public boolean isTouchOnItems(MotionEvent ev, Matrix invertMatrix) {
        float[] values = new float[] {
                ev.getX(), ev.getY()
        };
        invertMatrix.mapPoints(values);

        for (TextItem item : items) {
            if (item.contains(values[0], values[1])) {
                return true;
            }
        }
        return false;
    }
}
