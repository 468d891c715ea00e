/*
 * Robolectric checks on the view bindings of the notification-bar and status-downloader layouts.
 * Each binding must inflate under the app theme and fill every view it binds, and the notification
 * layouts must also apply as RemoteViews. Bindings are called reflectively through their static
 * inflate(LayoutInflater), so a single loop covers all of them. Each public field of a binding is
 * treated as one bound view that must be non-null.
 */
package com.calvetec.notifbarlibrary.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.viewbinding.ViewBinding
import com.brabetra.statusdownloader.databinding.ActivityDownBinding
import com.brabetra.statusdownloader.databinding.ActivityMainBinding
import com.brabetra.statusdownloader.databinding.WebActivityLayoutBinding
import com.calvetec.notifbarlibrary.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every binding of the libraries inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
class LibraryBindingsTest {
    /**
     * Wraps the application in AppTheme so that theme attributes referenced by the layouts resolve
     * during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun everyBindingInflatesWithAllItsViews() {
        val bindings = listOf(
            ActivityFeedInterestsBinding::class.java, ActivityFeedLanguageBinding::class.java,
            ActivityFeedsBinding::class.java, ActivityPublisherPageBinding::class.java,
            ActivityPwacricketBinding::class.java, ActivitySearchStickyWebBinding::class.java,
            ActivityStickySettingsBinding::class.java, BottomSheetFeedMenuBinding::class.java,
            BottomSheetNonNativeCommentsBinding::class.java, BottomSheetPersonaliseBinding::class.java,
            BottomSheetReportBinding::class.java, NotificationLiveMatchCollapsedViewBinding::class.java,
            NotificationLiveMatchExpandedViewBinding::class.java,
            StickyNotificationCollapsedBinding::class.java, StickyNotificationExpandedBinding::class.java,
            VideoFeedBinding::class.java, VideoFeedLegacyBinding::class.java,
            LayoutInputCommentBinding::class.java,
            ActivityMainBinding::class.java, ActivityDownBinding::class.java,
            WebActivityLayoutBinding::class.java,
        )
        // The one-argument inflate of a generated binding inflates without a parent, so no
        // container is needed here.
        val inflater = LayoutInflater.from(context)
        for (type in bindings) {
            // inflate -> bind throws on a missing id or a view of another class
            val binding = type.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as ViewBinding
            assertNotNull(type.simpleName, binding.root)
            // type.fields returns public fields only, one per bound view in a generated binding.
            // The failure message names both the binding and the field.
            for (field in type.fields) assertNotNull("${type.simpleName}.${field.name}", field.get(binding))
        }
    }

    @Test
    fun notificationLayoutsInflateAsRemoteViews() {
        // The collapsed and expanded layouts of the sticky and the live-match notifications.
        for (layout in listOf(
            R.layout.sticky_notification_collapsed, R.layout.sticky_notification_expanded,
            R.layout.notification_live_match_collapsed_view, R.layout.notification_live_match_expanded_view,
        )) {
            // RemoteViews refuses any view class that is not allowed in a notification
            assertNotNull(RemoteViews(context.packageName, layout).apply(context, FrameLayout(context)))
        }
    }
}
