/*
 * Bundles many unrelated small jobs into one Runnable type: the int q picks a branch in run, and r
 * carries the object that branch works on, cast to the type the branch expects. Most branches make
 * one call on that object, such as finishing an activity, invalidating a view or expanding a
 * bottom sheet. A few hold real logic: flushing identifier query counters to a content provider,
 * moving scroll between a header offset and its inner content, and two loops that drain a
 * reference queue or a task queue. If r does not match the type its branch casts to, the mismatch
 * only shows up as a failed cast when run is called.
 */
package com.bumptech.glide

import android.content.ContentValues
import android.net.Uri
import android.os.Process
import android.view.View
import cache.ReferenceCleaner
import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayResultActivity
import com.baidu.oauth.sdkbqt.view.a_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.i_2
import identifier.IdentifierCollector
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import logging.ErrorLogger
import nestedscroll.InvalidatableView
import nestedscroll.ScrollTarget
import nestedscroll.ScrollableContainer
import pressable.PressableView
import reference.ReferenceEntry
import refresh.HeaderLayout
import report.ExceptionReporter
import tasks.TaskQueue
import ui.ActivityHolder

/**
 * q is fixed at construction, so one instance always runs the same branch each time it is posted.
 */
class n(
    @JvmField val q: Int,
    @JvmField val r: Any?
) : Runnable {
    override fun run() {
        // Any q outside 0 to 16 falls to the else branch, which expects r to be an H5PayActivity.
        when (q) {
            0 -> { val h = r as p; h.s.k(h) }
            1 -> { (r as QMUIBottomSheet).v.setState(BottomSheetBehavior.STATE_EXPANDED) }
            2 -> {
                // Each identifier's four counters are summed only to decide whether anything was
                // recorded since the last flush. For example, an oaid query count of 3 with all
                // other counters at 0 gives 3, so the flush runs.
                val oaidCnt = IdentifierCollector.oaidQueryCount + IdentifierCollector.oaidNullCount + IdentifierCollector.oaidFailCount + IdentifierCollector.oaidLimitCount
                val vaidCnt = IdentifierCollector.vaidQueryCount + IdentifierCollector.vaidNullCount + IdentifierCollector.vaidFailCount + IdentifierCollector.vaidLimitCount
                val aaidCnt = IdentifierCollector.aaidQueryCount + IdentifierCollector.aaidNullCount + IdentifierCollector.aaidFailCount + IdentifierCollector.aaidLimitCount
                // Flush the collected counters to the vivo id provider, then reset them
                if (oaidCnt + vaidCnt + aaidCnt > 0) {
                    // r may be null here; it is only passed through to formatCounts.
                    val collector = r as IdentifierCollector?
                    val contentValues = Array(1) { ContentValues() }
                    // All three formatted strings go into one ContentValues, so bulkInsert writes
                    // a single row.
                    contentValues[0].put("oaid", IdentifierCollector.formatCounts(collector, IdentifierCollector.oaidQueryCount, IdentifierCollector.oaidNullCount, IdentifierCollector.oaidFailCount, IdentifierCollector.oaidLimitCount))
                    contentValues[0].put("vaid", IdentifierCollector.formatCounts(collector, IdentifierCollector.vaidQueryCount, IdentifierCollector.vaidNullCount, IdentifierCollector.vaidFailCount, IdentifierCollector.vaidLimitCount))
                    contentValues[0].put("aaid", IdentifierCollector.formatCounts(collector, IdentifierCollector.aaidQueryCount, IdentifierCollector.aaidNullCount, IdentifierCollector.aaidFailCount, IdentifierCollector.aaidLimitCount))
                    val provider = IdentifierCollector.provider
                    val tUri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (tUri != null) {
                        try {
                            // Any exception from the insert is swallowed, so a missing or refusing
                            // provider does not stop this runnable.
                            provider.context.contentResolver.bulkInsert(tUri, contentValues)
                        } catch (ignored: Exception) {
                        }
                    }
                    // The counters are cleared whether or not the insert succeeded, so counts from
                    // a failed flush are dropped rather than retried.
                    IdentifierCollector.aaidNullCount = 0; IdentifierCollector.aaidQueryCount = 0; IdentifierCollector.vaidNullCount = 0; IdentifierCollector.vaidQueryCount = 0
                    IdentifierCollector.oaidNullCount = 0; IdentifierCollector.oaidQueryCount = 0; IdentifierCollector.aaidLimitCount = 0; IdentifierCollector.aaidFailCount = 0
                    IdentifierCollector.vaidLimitCount = 0; IdentifierCollector.vaidFailCount = 0; IdentifierCollector.oaidLimitCount = 0; IdentifierCollector.oaidFailCount = 0
                }
            }
            3 -> { (r as PayResultActivity).finish() }
            4 -> {
                val h = r as i_2
                (h.r as View).visibility = View.INVISIBLE
                (h.s as a_2).s.reload()
            }
            5 -> r as ScrollTarget
            6 -> {
                val c = r as ScrollableContainer
                // Shift pending scroll between the header offset and the inner content
                if ((c.topView != null || c.bottomView != null) && c.scrollChild != null) {
                    // Nothing happens unless there is a scroll child and at least one of topView
                    // or bottomView. Both blocks below use currentScroll and scrollRange as read
                    // here, before either block moves anything.
                    val offsetRange = c.getContainerHeaderOffsetRange()
                    val currentScroll = c.scrollChild!!.getCurrentScroll()
                    val scrollRange = c.scrollChild!!.getScrollOffsetRange()
                    // This first case applies when the content is scrolled and the header still
                    // has room to grow; l is that room. With offsetRange 100 and headerOffset 40,
                    // l is 60. If currentScroll is 80, the content moves back by 60 and the header
                    // is set to 100. If currentScroll is 25, scrollContent gets Int.MIN_VALUE and
                    // the header is set to 65, absorbing all 25.
                    if (currentScroll > 0 && c.topView != null && c.headerOffset < offsetRange) {
                        val l = offsetRange - c.headerOffset
                        if (l < currentScroll) {
                            (c.scrollChild as ScrollableContainer).scrollContent(-l)
                            c.updateHeaderOffset(offsetRange)
                        } else {
                            (c.scrollChild as ScrollableContainer).scrollContent(Int.MIN_VALUE)
                            c.updateHeaderOffset(c.headerOffset + currentScroll)
                        }
                    }
                    // This second case applies when the header is past its range and the content
                    // can still scroll forward; i is the excess and j is the content's remaining
                    // room. With range 100, header 130, and scroll 50 of 60, i is 30 and j is 10,
                    // so the content gets Int.MAX_VALUE and the header is set to 120. If j were
                    // 40, the content would move 30 and the header would return to 100.
                    if (c.headerOffset > offsetRange && currentScroll < scrollRange && c.bottomView != null) {
                        val i = c.headerOffset - offsetRange
                        val j = scrollRange - currentScroll
                        if (i < j) {
                            (c.scrollChild as ScrollableContainer).scrollContent(i)
                            c.updateHeaderOffset(offsetRange)
                        } else {
                            (c.scrollChild as ScrollableContainer).scrollContent(Int.MAX_VALUE)
                            c.updateHeaderOffset(i - j + offsetRange)
                        }
                    }
                }
            }
            7 -> (r as InvalidatableView).invalidate()
            8 -> (r as ActivityHolder).activity.finish()
            9 -> (r as View).setEnabled(true)
            // Raises the calling thread's nice value to 10, which lowers its priority, then runs
            // the wrapped task on that same thread.
            10 -> { Process.setThreadPriority(10); (r as Runnable).run() }
            11 -> {
                val cleaner = r as ReferenceCleaner
                // This loop runs until the thread is interrupted. Each reference taken from the
                // queue goes to cleanupReference.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, so this thread waits
                        // while there is nothing to clean up.
                        cleaner.cleanupReference((cleaner.queue as ReferenceQueue<*>).remove() as ReferenceEntry)
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag that the blocking wait cleared, so the
                        // thread's owner can still see it, then ends the loop.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            12 -> {
                while (true) {
                    val queue = r as TaskQueue
                    // nextTask is called while holding the queue's monitor. A null result ends the
                    // loop and returns from run, freeing this thread.
                    val task = synchronized(queue) { queue.nextTask() } ?: return
                    // Every task returned here must carry an entry; a null entry throws at the !!.
                    val entry = task.entry!!
                    val tq = r as TaskQueue
                    val logThis = TaskQueue.logger.isLoggable(Level.FINE)
                    // startNanos stays -1 unless FINE logging is on, and it is only read under the
                    // same logThis flag.
                    var startNanos = -1L
                    if (logThis) {
                        entry.parent.backend
                        startNanos = System.nanoTime()
                        d.c(task, entry, "starting")
                    }
                    try {
                        TaskQueue.runTask(tq, task)
                    } catch (t: Throwable) {
                        // Keep the loop alive on another thread before rethrowing
                        val failure = try {
                            (tq.backend.executor as ThreadPoolExecutor).execute(this)
                            t
                        } catch (e: Throwable) {
                            e
                        }
                        if (logThis) {
                            entry.parent.backend
                            d.c(task, entry, "failed a run in " + d.d(System.nanoTime() - startNanos))
                        }
                        // The failure is rethrown after logging, so this thread's loop ends here
                        // while the resubmitted copy carries on.
                        throw failure
                    }
                    if (logThis) {
                        entry.parent.backend
                        d.c(task, entry, "finished run in " + d.d(System.nanoTime() - startNanos))
                    }
                }
            }
            13 -> r as QMUIProgressBar
            14 -> {
                // Switches the view into its long-pressed, dragging state, recomputes its progress
                // and shows the thumb as pressed.
                val button = r as PressableView
                button.longPressed = true
                button.updateProgress(button.progress, PressableView.progressAt(button))
                button.dragStarted = true
                button.thumbView.setPress(true)
            }
            15 -> {
                val pull = r as HeaderLayout
                pull.setTargetViewToTop(pull.targetView)
                pull.refreshState = 2
                pull.invalidate()
                // Because of the refreshing guard, a repeated run only repositions and redraws the
                // view, and the spinner is started only once.
                if (!pull.refreshing) {
                    pull.refreshing = true
                    pull.refreshView.spinner.start()
                }
            }
            16 -> {
                try {
                    // Exceptions from process are logged rather than thrown, so they do not escape
                    // run onto the calling thread.
                    ExceptionReporter.process(r as ExceptionReporter?)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            else -> (r as H5PayActivity).finish()
        }
    }
}
