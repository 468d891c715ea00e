/*
 * Replacement for DuoNavigationDrawer's DuoDrawerLayout (not served here), written from its callers:
 * a layout whose child tagged "menu" lies under the child tagged "content"; opening the drawer slides
 * the content aside to show the menu, closing slides it back. A DrawerLayout.DrawerListener is told.
 */
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

public class DuoDrawerLayout extends FrameLayout {

    private static final float OPEN_SHIFT = 0.7f;
    private View content;
    private View menu;
    private DrawerLayout.DrawerListener listener;

    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = findViewWithTag("content");
        menu = findViewWithTag("menu");
        if (content != null) content.bringToFront();
    }

    public void setDrawerListener(DrawerLayout.DrawerListener listener) {
        this.listener = listener;
    }

    /** The gravity is ignored: the menu always opens from the start side. */
    public void openDrawer(int gravity) {
        slide(1f);
        if (listener != null) listener.onDrawerOpened(menu);
    }

    public void closeDrawer() {
        slide(0f);
        if (listener != null) listener.onDrawerClosed(menu);
    }

    private void slide(float offset) {
        if (content != null) content.setTranslationX(getWidth() * OPEN_SHIFT * offset);
        if (listener != null) listener.onDrawerSlide(menu, offset);
    }
}
