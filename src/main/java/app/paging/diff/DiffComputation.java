/*
 * Computes, as a coroutine body, the list diff between two PageLists read as PageView.
 * PhraseDiffCallback says by position whether an old item and a new item match, and a stack of
 * index ranges is split around a middle snake until no snake remains. The diagonal run of each
 * snake is stored as an n_2. The sorted diagonals and both work arrays build an o_2, which is
 * probed for old positions and returned with the resulting flag in a DiffResult. j builds a fresh
 * instance through m and runs o with Unit.INSTANCE.
 */
package app.paging.diff;

import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.r;
import androidx.recyclerview.widget.n_2;
import androidx.recyclerview.widget.o_2;
import com.bumptech.glide.d_2;
import com.google.android.material.datepicker.e_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DiffComputation extends wa.h_2 implements db.p_2 {
    public final PageList oldList;
    public final PageList newList;
    public final DiffSource diffSource;

    public DiffComputation(PageList oldList, PageList newList, DiffSource diffSource, Continuation continuation) {
        super(2, continuation);
        this.oldList = oldList;
        this.newList = newList;
        this.diffSource = diffSource;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DiffComputation) m(coroutineScope, (Continuation) completion)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object value, Continuation continuation) {
        return new DiffComputation(this.oldList, this.newList, this.diffSource, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(result);
        com.google.android.gms.internal.play_billing.g3_2 diffCallback = this.diffSource.diffCallback;
        PageList pageList = this.oldList;
        g6.p_2.s(pageList, "<this>");
        PageList list = this.newList;
        g6.p_2.s(list, "newList");
        g6.p_2.s(diffCallback, "diffCallback");
        // Both lists must be PageView instances, or the casts throw ClassCastException; their size
        // fields fix the bounds of the whole search.
        PageView oldView = (PageView) pageList;
        int oldSize = oldView.size;
        int newSize = ((PageView) list).size;
        PhraseDiffCallback callback = new PhraseDiffCallback(pageList, list, diffCallback, oldSize, newSize);
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        // A q_2 range holds oldStart in a, oldEnd in b, newStart in c and newEnd in d; the search
        // starts with the full lists.
        stack.add(new q_2(oldSize, newSize));
        // One array serves every diagonal k through index k + mid. For oldSize 3 and newSize 4,
        // max is 8 / 2 * 2 + 1 = 9 and mid is 4, so k = -4 maps to 0 and k = 4 maps to 8. Both
        // arrays are shared by all ranges and later passed to o_2.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int mid = max / 2;
        int[] backward = new int[max];
        ArrayList rangePool = new ArrayList<>();
        // Myers diff: split ranges around the middle snake until no snake remains
        while (!stack.isEmpty()) {
            // Ranges are taken from the top, so the right half, which is pushed last, is processed
            // before the left half.
            q_2 range = (q_2) stack.remove(stack.size() - 1);
            int oldEnd = range.b;
            int oldStart = range.a;
            int oldLength = oldEnd - oldStart;
            r snake;
            search: {
                // A range that is empty on either side has no snake and goes to rangePool.
                if (oldLength >= 1) {
                    int newLength = range.d - range.c;
                    if (newLength >= 1) {
                        // maxSteps is half the combined length, rounded up, which is enough for
                        // the two searches to meet; for lengths 3 and 4 it is 4.
                        int maxSteps = (newLength + oldLength + 1) / 2;
                        int start = 1 + mid;
                        forward[start] = oldStart;
                        backward[start] = oldEnd;
                        for (int step = 0; step < maxSteps; step++) {
                            // delta is the difference between the range's lengths. When delta is
                            // odd, the paths can first meet during the forward pass; when it is
                            // even, during the backward pass. Only the matching pass checks for
                            // overlap.
                            boolean checkBackward = Math.abs(range.b - range.a - (range.d - range.c)) % 2 == 1;
                            int delta = range.b - range.a - (range.d - range.c);
                            int minK = -step;
                            int k = minK;
                            while (true) {
                                if (k > step) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                // At k = -step only diagonal k + 1 exists, and at k = step only k
                                // - 1. Otherwise the neighbour that reaches further in the old
                                // list wins, and ties go to k - 1. Coming from k - 1 advances x by
                                // one; coming from k + 1 keeps x and advances y.
                                if (k != minK && (k == step || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                    startX = forward[k - 1 + mid];
                                    x = startX + 1;
                                } else {
                                    startX = forward[k + 1 + mid];
                                    x = startX;
                                }
                                int newStart = range.c;
                                int y = x - range.a + newStart - k;
                                // startX and startY mark the point before that single move, so the
                                // snake includes the move; at step 0 there is no move.
                                int startY = step != 0 && x == startX ? y - 1 : y;
                                // Follows the diagonal while callback.b reports that the items at
                                // x and y are the same item.
                                for (; x < range.b && y < range.d && callback.b(x, y); x++, y++) {}
                                forward[k + mid] = x;
                                if (checkBackward) {
                                    int backwardK = delta - k;
                                    // The backward diagonal delta - k counts only if it was filled
                                    // in the previous step. When backward's x there is at most
                                    // this forward x, the paths overlap and this forward segment
                                    // is the middle snake.
                                    if (backwardK >= minK + 1 && backwardK <= step - 1 && backward[backwardK + mid] <= x) {
                                        snake = new r();
                                        snake.a = startX;
                                        snake.b = startY;
                                        snake.c = x;
                                        snake.d = y;
                                        snake.e = false;
                                        break;
                                    }
                                }
                                k += 2;
                            }
                            if (snake != null) {
                                break search;
                            }
                            int backwardDelta = range.b - range.a - (range.d - range.c);
                            boolean checkForward = backwardDelta % 2 == 0;
                            int backK = minK;
                            while (true) {
                                if (backK > step) {
                                    snake = null;
                                    break;
                                }
                                int startBackX;
                                int backX;
                                // Mirrors the forward choice from the end corner: x shrinks by one
                                // when coming from backK - 1, and backY is measured back from
                                // range.d.
                                if (backK != minK && (backK == step || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                    startBackX = backward[backK - 1 + mid];
                                    backX = startBackX - 1;
                                } else {
                                    startBackX = backward[backK + 1 + mid];
                                    backX = startBackX;
                                }
                                int backY = range.d - (range.b - backX - backK);
                                int startBackY = step != 0 && backX == startBackX ? backY + 1 : backY;
                                int prevX;
                                int prevY;
                                for (; backX > range.a && backY > range.c; backY = prevY, backX = prevX) {
                                    prevX = backX - 1;
                                    prevY = backY - 1;
                                    if (!callback.b(prevX, prevY)) {
                                        break;
                                    }
                                }
                                backward[backK + mid] = backX;
                                int forwardK;
                                // Overlap here needs forward on diagonal delta - backK to have
                                // reached backX; the snake is then stored from its low end, with e
                                // set to true.
                                if (!checkForward || (forwardK = backwardDelta - backK) < minK || forwardK > step || forward[forwardK + mid] < backX) {
                                    backK += 2;
                                    continue;
                                }
                                snake = new r();
                                snake.a = backX;
                                snake.b = backY;
                                snake.c = startBackX;
                                snake.d = startBackY;
                                snake.e = true;
                                break;
                            }
                            if (snake != null) {
                                break search;
                            }
                        }
                    }
                }
                snake = null;
            }
            if (snake != null) {
                // A positive snake.a() records a diagonal of that length. When the x and y extents
                // differ, the extra move sits at the low end of a forward snake and is skipped by
                // shifting the start y (when y is longer) or the start x. A backward snake has the
                // move at its high end, so its start stays.
                if (snake.a() > 0) {
                    int endY = snake.d;
                    int snakeStartY = snake.b;
                    int yLength = endY - snakeStartY;
                    int endX = snake.c;
                    int snakeStartX = snake.a;
                    int xLength = endX - snakeStartX;
                    diagonals.add(yLength != xLength
                            ? snake.e ? new n_2(snakeStartX, snakeStartY, snake.a())
                            : yLength > xLength ? new n_2(snakeStartX, snakeStartY + 1, snake.a())
                            : new n_2(snakeStartX + 1, snakeStartY, snake.a())
                            : new n_2(snakeStartX, snakeStartY, xLength));
                }
                q_2 left;
                if (rangePool.isEmpty()) {
                    left = new q_2();
                } else {
                    left = (q_2) rangePool.remove(rangePool.size() - 1);
                }
                // The left part runs from the range start to the snake start. The popped range
                // object is reused for the part after the snake end, and both parts are pushed for
                // further splitting.
                left.a = range.a;
                left.c = range.c;
                left.b = snake.a;
                left.d = snake.b;
                stack.add(left);
                range.b = range.b;
                range.d = range.d;
                range.a = snake.c;
                range.c = snake.d;
                stack.add(range);
            } else {
                rangePool.add(range);
            }
        }
        // Diagonals are collected in stack order, so they are sorted with e_2.a before o_2 is
        // built.
        Collections.sort(diagonals, e_2.a);
        o_2 listDiff = new o_2(callback, diagonals, forward, backward);
        ib.a_2 indices = d_2.s0(0, oldView.size);
        boolean anyMapped = false;
        // anyMapped becomes true at the first index from d_2.s0(0, oldView.size) for which
        // listDiff.a returns something other than -1; if no index maps, it stays false.
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            ib.b_2 it = indices.iterator();
            while (it.x) {
                if (listDiff.a(it.a()) != -1) {
                    anyMapped = true;
                    break;
                }
            }
        }
        return new DiffResult(listDiff, anyMapped);
    }
}
