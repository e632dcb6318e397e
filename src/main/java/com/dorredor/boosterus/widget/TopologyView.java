/*
 * Draws a tree of Topology devices as boxes with port tabs and arrowed elbow links, laid out
 * top-down (vertical mode) or left-to-right (any other mode), and supports pinch zoom, one-finger
 * panning and tapping a node. applyTopology stores the tree, clears the cached layout and restarts
 * a pulsing alpha animation for the status dots. The next onDraw runs computeLayout, which calls
 * measureNode to size every subtree bottom-up and then layoutNode to place nodes and build
 * connectors top-down, both working through nodeLayouts keyed by each Topology's hashCode. Drawing
 * scales about (pivotX, pivotY) and then translates by (offsetX, offsetY); touch handling changes
 * those four values, the clamp methods keep them inside the content, and handleTap inverts the
 * same transform to hit-test nodes.
 */
package com.dorredor.boosterus.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.PortBean;
import com.dorredor.boosterus.bean.Topology;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TopologyView extends View {

    /**
     * Only MODE_VERTICAL is ever tested for; any other value passed to applyTopology is treated as
     * horizontal everywhere.
     */
    public static final int MODE_HORIZONTAL = 0;
    public static final int MODE_VERTICAL = 1;

    Paint paint;
    private Topology topology;
    private OnClickDeviceListener clickListener;
    private boolean online = true;
    private int layoutMode = MODE_VERTICAL;
    /**
     * Finger distance from the previous pinch event; zero means the next pinch event only
     * re-anchors the pivot instead of scaling. Every down or up event resets it.
     */
    private float previousSpan = 0F;
    /**
     * Both limits are recomputed by computeLayout from the content-to-view size ratios.
     */
    private float maxScale = 10F;
    private float minScale = 0.5F;
    /**
     * Unscaled size of the laid-out drawing; after computeLayout each is at least the view size.
     */
    private int contentWidth = 1000;
    private int contentHeight = 1000;
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * These initial values are replaced in initDimens by dimension resources, so they only matter
     * before construction finishes.
     */
    private int nodeMinSize = 200;
    private int nodeSize = 150;
    private int portWidth = 40;
    private int portHeight = 70;
    private int portGap = 20;
    /**
     * All three are derived in computeLayout, which must set them before measureNode and
     * layoutNode read them.
     */
    private int levelGap = 0;
    private int siblingGap = 0;
    private int elbowOffset = 0;
    /**
     * False forces computeLayout on the next onDraw; clearLayout sets it false whenever the tree
     * or collapse state changes.
     */
    private boolean laidOut = false;
    private boolean collapsed = false;
    private Rect bounds = null;
    private ValueAnimator pulseAnimator;
    /**
     * Filled by layoutNode, one per child device. layoutNode only appends, so clearLayout must
     * empty the list before a re-layout or lines would be drawn twice.
     */
    private List<Link> connectors = new LinkedList<>();
    /**
     * Keyed by Topology.hashCode(). Two nodes with equal hash codes share one entry, and the one
     * measured later overwrites the earlier.
     */
    private Map<Integer, NodeLayout> nodeLayouts = new HashMap<>();
    /**
     * Grows as a running maximum in measureNode. Because each node's extent is at least the sum of
     * its children's extents, this ends equal to the root's extent when children are measured.
     */
    private int totalExtent = 0;
    private int maxDepth = 0;
    /**
     * Span of all levels along the depth axis, set once the root finishes measuring.
     */
    private int totalDepthSize = 0;
    private int textColor = Color.parseColor("#333333");
    private int boxColor = Color.parseColor("#97FB23");
    private int linkColor = Color.parseColor("#3296FA");
    boolean moved = false;
    /**
     * Canvas transform: scale about (pivotX, pivotY), then translate by offsets in unscaled
     * content units.
     */
    private float scale = 1F;
    private float pivotX = 0F;
    private float pivotY = 0F;
    private float offsetX = 0F;
    private float offsetY = 0F;
    private float lastX = 0F;
    private float lastY = 0F;
    private long touchStart = 0L;
    /**
     * Set on ACTION_DOWN and cleared by any movement past the thresholds in onTouchEvent; an up
     * event while still set counts as a tap.
     */
    private boolean possibleClick = false;
    /**
     * Status-dot alpha, driven between 255 and 100 by pulseAnimator.
     */
    private int alpha = 255;

    public TopologyView(Context context) {
        super(context);
        initDimens();
    }

    public TopologyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimens();
    }

    public TopologyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens();
    }

    // Keeps the horizontal translation within the scaled content bounds
    private void clampHorizontal() {
        // A content x is drawn at pivotX + (x + offsetX - pivotX) * scale. In vertical mode the
        // content spreads equally beyond both view edges by centerX, so maxOffsetX puts the
        // content's left edge at screen 0 and -minOffsetX puts its right edge at screen w.
        // Example: w 1000, contentWidth 1400, pivotX 500, scale 1 gives centerX 200 and a range of
        // -200..200. If maxOffsetX is not positive, the content fits and the offset snaps to 0
        // instead.
        int w = viewWidth;

        if (layoutMode == MODE_VERTICAL) {
            float centerX = (contentWidth - w) / 2;
            float maxOffsetX = ((pivotX + centerX) * scale - pivotX) / scale;
            float minOffsetX = (((w - pivotX) + centerX) * scale - (w - pivotX)) / scale;

            if (offsetX > maxOffsetX) {
                offsetX = maxOffsetX;
            } else if (offsetX < -minOffsetX) {
                if (maxOffsetX <= 0) {
                    offsetX = 0;
                } else {
                    offsetX = -minOffsetX;
                }
            }
        } else {
            // Horizontal-mode content starts at x 0 and runs right, so the left limit depends only
            // on the pivot and the right limit uses the whole overflow contentWidth - w.
            float maxOffsetX = (pivotX * scale - pivotX) / scale;
            float minOffsetX = (((w - pivotX) + (contentWidth - w)) * scale - (w - pivotX)) / scale;

            if (offsetX > maxOffsetX) {
                offsetX = maxOffsetX;
            } else if (offsetX < -minOffsetX) {
                if (maxOffsetX <= 0) {
                    offsetX = 0;
                } else {
                    offsetX = -minOffsetX;
                }
            }
        }
    }
    /**
     * Runs the horizontal clamp first, then the vertical one; the two are independent.
     */
    private void clampOffsets() {
        clampHorizontal();
        clampVertical();
    }
    // Keeps the vertical translation within the scaled content bounds
    private void clampVertical() {
        // Mirrors clampHorizontal: vertical-mode content starts at y 0, while horizontal-mode
        // content overflows the top and bottom equally by centerY.
        int h = viewHeight;
        if (layoutMode == MODE_VERTICAL) {
            float minOffsetY = (((h - pivotY) + (contentHeight - h)) * scale - (h - pivotY)) / scale;
            float maxOffsetY = (pivotY * scale - pivotY) / scale;

            if (offsetY > maxOffsetY) {
                offsetY = maxOffsetY;
            } else if (offsetY < -minOffsetY) {
                if (maxOffsetY <= 0) {
                    offsetY = 0;
                } else {
                    offsetY = -minOffsetY;
                }
            }
        } else {
            float centerY = (contentHeight - h) / 2;
            float maxOffsetY = ((pivotY + centerY) * scale - pivotY) / scale;
            float h2 = -(((h - pivotY) + centerY) * scale - (h - pivotY)) / scale;

            if (offsetY > maxOffsetY) {
                offsetY = maxOffsetY;
            } else if (offsetY < h2) {
                if (maxOffsetY <= 0) {
                    offsetY = 0;
                } else {
                    offsetY = h2;
                }
            }
        }
    }

    /**
     * Inverts the draw transform: contentX = pivotX - (pivotX - screenX) / scale - offsetX.
     * Example: pivotX 0, scale 2, offsetX 10, tap at 100 gives 40, which is drawn at (40 + 10) * 2
     * = 100. Only the node box is hit-tested, with strict bounds. Label and port tabs that stick
     * out beyond the box are missed there, and the first match in HashMap order wins.
     */
    private void handleTap(MotionEvent event) {
        if (clickListener != null) {
            float tapX = pivotX - ((pivotX - event.getX()) / scale) - offsetX;
            float tapY = pivotY - ((pivotY - event.getY()) / scale) - offsetY;
            for (Integer hashCode : nodeLayouts.keySet()) {
                NodeLayout nodeLayout = nodeLayouts.get(hashCode);
                int[] position = nodeLayout.position;
                int width = layoutMode == MODE_VERTICAL ? nodeLayout.length : nodeSize;
                int height = layoutMode == MODE_VERTICAL ? nodeSize : nodeLayout.length;
                if (tapX > position[0] && tapX < position[0] + width) {
                    if (tapY > position[1] && tapY < position[1] + height) {
                        // The reported online flag is false when the whole view is offline or the
                        // node's state is EMPTY.
                        clickListener.onDeviceClick(nodeLayout.topology, nodeLayout.portIndex
                                , online && !TextUtils.equals(nodeLayout.topology.getState(), "EMPTY"));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Recurses through the tree in preorder. Each visited node must already have a nodeLayouts
     * entry from measureNode; a missing entry throws on the position lookup. A node without a
     * position, such as a child beyond the parent's getSize count, is not drawn, but its children
     * are still visited.
     */
    private void drawTopology(Canvas canvas, Topology topology, boolean drawPorts) {
        if (topology == null) {
            return;
        }
        NodeLayout nodeLayout = nodeLayouts.get(topology.hashCode());
        int[] location = nodeLayout.position;
        int length = nodeLayout.length;
        // This initial dot colour is kept for EMPTY or offline nodes; only the online branches
        // replace it.
        int statusColor = -7829368;
        if (location != null) {
            Rect rect = layoutMode == MODE_VERTICAL ? new Rect(location[0], location[1], location[0] + length, location[1] + nodeSize)
                    : new Rect(location[0], location[1], location[0] + nodeSize, location[1] + length);

            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1);
            // The box fill is the same for NORMAL and every other online state; only the status
            // dot colour differs (green or red).
            if (TextUtils.equals(topology.getState(), "EMPTY") || !online) {
                paint.setColor(Color.parseColor("#999999"));
            } else {
                if (TextUtils.equals(topology.getState(), "NORMAL")) {
                    paint.setColor(Color.parseColor("#31C1AA"));
                    statusColor = Color.GREEN;
                } else {
                    paint.setColor(Color.parseColor("#31C1AA"));
                    statusColor = Color.RED;
                }
            }
            canvas.drawRect(rect, paint);
            paint.setColor(textColor);
            paint.setTextSize(getResources().getDimension(R.dimen.Text_size_20));
            // Text is roughly centred by treating each character as two thirds of the text size
            // wide and placing the baseline half a text size below the centre.
            canvas.drawText(topology.getType(), rect.centerX() - ((topology.getType().length() * paint.getTextSize()) / 3F), rect.centerY() + (paint.getTextSize() / 2F), paint);
            // The two third-of-width terms cancel, so the dot sits at the box's horizontal centre,
            // above the type text.
            drawStatusDot(canvas, rect.centerX() - ((topology.getType().length() * paint.getTextSize()) / 3F) + ((topology.getType().length() * paint.getTextSize()) / 3F), rect.centerY() - (paint.getTextSize() / 2F) - getResources().getDimension(R.dimen.Text_size_10), statusColor);

            paint.setTextSize(getResources().getDimension(R.dimen.Text_size_16));

            // Only non-root nodes (drawPorts false) get a label tab. It straddles the incoming
            // edge: centred on the top edge in vertical mode and on the left edge in horizontal
            // mode.
            if (!drawPorts) {
                if (layoutMode == MODE_VERTICAL) {
                    paint.setColor(boxColor);
                    Rect labelRect = new Rect(rect.left + (length - portWidth) / 2, rect.top - (portHeight / 2)
                            , rect.left + (length + portWidth) / 2, rect.top + (portHeight / 2));
                    canvas.drawRect(labelRect, paint);
                    paint.setColor(textColor);
                    canvas.drawText(topology.getLabel(), labelRect.centerX() - (topology.getLabel().length() * paint.getTextSize()) / 3F, labelRect.centerY() + (paint.getTextSize() / 2F), paint);
                } else {
                    paint.setColor(boxColor);
                    Rect labelRect = new Rect(rect.left - (portHeight / 2), rect.top + (length - portWidth) / 2
                            , rect.left + (portHeight / 2), rect.top + (length + portWidth) / 2);
                    canvas.drawRect(labelRect, paint);
                    paint.setColor(textColor);
                    canvas.drawText(topology.getLabel(), labelRect.centerX() - (topology.getLabel().length() * paint.getTextSize()) / 3F, labelRect.centerY() + (paint.getTextSize() / 2F), paint);
                }
            }
            if (topology.getPorts() != null) {
                // Port tab i starts at portGap + i * (portGap + portWidth) along the outgoing edge
                // and straddles it. layoutNode uses the same formula for link starts, so each link
                // leaves from its tab's centre.
                for (int i = 0; i < topology.getPorts().size(); i++) {
                    PortBean entry = topology.getPorts().get(i);
                    Rect portRect = null;
                    if (layoutMode == MODE_VERTICAL) {
                        paint.setColor(boxColor);
                        portRect = new Rect(portGap + rect.left + ((portGap + portWidth) * i), rect.bottom - (portHeight / 2)
                                , portGap + rect.left + ((portGap + portWidth) * i) + portWidth
                                , rect.bottom + (portHeight / 2));
                    } else {
                        paint.setColor(boxColor);
                        portRect = new Rect(rect.right - (portHeight / 2), portGap + rect.top + ((portGap + portWidth) * i)
                                , rect.right + (portHeight / 2)
                                , portGap + rect.top + ((portGap + portWidth) * i) + portWidth);
                    }
                    canvas.drawRect(portRect, paint);
                    paint.setColor(textColor);
                    canvas.drawText(entry.getLabel(), portRect.centerX() - (entry.getLabel().length() * paint.getTextSize()) / 3F, portRect.centerY() + (paint.getTextSize() / 2F), paint);
                }
            }
        }

        // Children are drawn after their parent. When collapsed, only the root is drawn, still
        // with its port tabs.
        if (topology.getPorts() != null && !collapsed) {
            for (PortBean port : topology.getPorts()) {
                Topology device = port.getDevice();
                if (device != null) {
                    drawTopology(canvas, device, false);
                }
            }
        }
    }

    /**
     * Each link is three segments packed for drawLines (12 floats, 4 per segment): from the start
     * out to the bend, across to the end's column or row, then on to the end. A filled triangle
     * marks the end.
     */
    private void drawLinks(Canvas canvas) {
        if (topology == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(linkColor);
        for (Link connect : connectors) {
            if (connect.getStart() == null || connect.getEnd() == null) continue;
            float[] pts = new float[12];
            Path arrow = new Path();
            if (layoutMode == MODE_VERTICAL) {
                pts[0] = connect.getStart()[0];
                pts[1] = connect.getStart()[1];
                pts[2] = connect.getStart()[0];
                pts[3] = connect.getStart()[1] + connect.getBendOffset();
                pts[4] = connect.getStart()[0];
                pts[5] = connect.getStart()[1] + connect.getBendOffset();
                pts[6] = connect.getEnd()[0];
                pts[7] = connect.getStart()[1] + connect.getBendOffset();
                pts[8] = connect.getEnd()[0];
                pts[9] = connect.getStart()[1] + connect.getBendOffset();
                pts[10] = connect.getEnd()[0];
                pts[11] = connect.getEnd()[1];
                // When start and end line up, the cross run has zero length and nothing is
                // adjusted.
                if (pts[6] == pts[4]) {
                    // 重合：保持原样
                } else {
                    // With a 3 px stroke, the cross run is pushed 1.5 px back past the first
                    // segment and the last segment starts 1.5 px earlier, so both corners are
                    // filled instead of notched.
                    if (pts[6] > pts[4]) {
                        pts[4] = pts[4] - 1.5F;
                    } else {
                        pts[4] = pts[4] + 1.5F;
                    }
                    pts[9] = pts[9] - 1.5F;
                }
                // Tip at the link end; the base is 12 px back toward the bend and 12 px wide.
                arrow.moveTo(connect.getEnd()[0], connect.getEnd()[1]);
                arrow.lineTo(connect.getEnd()[0] - 6, connect.getEnd()[1] - 12);
                arrow.lineTo(connect.getEnd()[0] + 6, connect.getEnd()[1] - 12);
                arrow.close();
            } else {
                pts[0] = connect.getStart()[0];
                pts[1] = connect.getStart()[1];
                pts[2] = connect.getStart()[0] + connect.getBendOffset();
                pts[3] = connect.getStart()[1];
                pts[4] = connect.getStart()[0] + connect.getBendOffset();
                pts[5] = connect.getStart()[1];
                pts[6] = connect.getStart()[0] + connect.getBendOffset();
                pts[7] = connect.getEnd()[1];
                pts[8] = connect.getStart()[0] + connect.getBendOffset();
                pts[9] = connect.getEnd()[1];
                pts[10] = connect.getEnd()[0];
                pts[11] = connect.getEnd()[1];
                if (pts[7] == pts[5]) {
                    // 重合：保持原样
                } else {
                    if (pts[7] > pts[5]) {
                        pts[5] = pts[5] - 1.5F;
                    } else {
                        pts[5] = pts[5] + 1.5F;
                    }
                    pts[8] = pts[8] - 1.5F;
                }
                arrow.moveTo(connect.getEnd()[0], connect.getEnd()[1]);
                arrow.lineTo(connect.getEnd()[0] - 12, connect.getEnd()[1] - 6);
                arrow.lineTo(connect.getEnd()[0] - 12, connect.getEnd()[1] + 6);
                arrow.close();
            }
            canvas.drawLines(pts, paint);
            canvas.drawPath(arrow, paint);
        }
    }

    /**
     * Keeps the RGB of color and applies the pulsing alpha unless the colour is Color.GRAY.
     * Example: red with alpha 100 becomes 0x64FF0000. The shared paint's style and stroke width
     * are restored afterward because drawTopology keeps using them. The colour is not restored;
     * every later draw sets its own.
     */
    private void drawStatusDot(Canvas canvas, float cx, float cy, int color) {
        int n_color = color;
        if (color != Color.GRAY)
            n_color = (color & 0xFFFFFF) | (alpha << 24);
        Paint.Style original = paint.getStyle();
        float width = paint.getStrokeWidth();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(n_color);
        float r = getResources().getDimension(R.dimen.Text_size_7);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.Text_size_2));
        canvas.drawCircle(cx, cy, getResources().getDimension(R.dimen.Text_size_10), paint);
        paint.setStyle(original);
        paint.setStrokeWidth(width);
    }

    private void cancelPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            // removeAllListeners does not drop the update listener added with addUpdateListener,
            // and the animator instance is kept, so startPulse can restart it without attaching a
            // second listener.
            pulseAnimator.removeAllListeners();
        }
    }

    /**
     * Called by every constructor. nodeMinSize and nodeSize read the same resource, so
     * computeLayout ends up with levelGap equal to nodeSize and siblingGap a fifth of it.
     */
    private void initDimens() {
        paint = new Paint();
        nodeMinSize = (int) getResources().getDimension(R.dimen.dimens_size_120);
        nodeSize = (int) getResources().getDimension(R.dimen.dimens_size_120);
        portWidth = (int) getResources().getDimension(R.dimen.Text_size_30);
        portHeight = (int) getResources().getDimension(R.dimen.Text_size_50);
        portGap = (int) getResources().getDimension(R.dimen.Text_size_15);
    }

    /**
     * Rebuilds the whole layout from the current view size and resets panning. Example with
     * nodeSize 120 and portHeight 50: levelGap is 120, siblingGap 24, and elbowOffset (120 - 50) /
     * 3 = 23. That is a third of the gap between a port tab's outer edge and the child's label
     * tab.
     */
    private void computeLayout() {
        if (topology == null) {
            return;
        }
        viewWidth = getRight() - getLeft();
        viewHeight = getBottom() - getTop();
        offsetX = 0F;
        offsetY = 0F;

        contentWidth = viewWidth;
        contentHeight = viewHeight;

        levelGap = nodeSize;
        siblingGap = nodeMinSize / 5;
        elbowOffset = (levelGap - portHeight) / 3;
        // Initial position
        if (layoutMode == MODE_VERTICAL) {
            // In vertical mode the pivot starts at top-centre; the horizontal branch uses
            // left-middle. onTouchEvent restores the same anchors when an axis stops overflowing.
            pivotX = contentWidth / 2;
            pivotY = 0;

            measureNode(topology, 0, 0);
            int startY = nodeSize;
            // measureNode has just set contentHeight; if the levels fit in the view, the tree is
            // centred along the depth axis, otherwise it starts one nodeSize in.
            if (contentHeight == viewHeight) {
                startY = (contentHeight - totalDepthSize) / 2;
            }
            // The root is centred in the view, and layoutNode spreads children evenly on both
            // sides of it. Example: view 1000, extent 1400 puts children from -200 to 1200, which
            // is why contentWidth becomes the extent and the clamps treat the overflow as centred.
            layoutNode(topology, (viewWidth - nodeLayouts.get(topology.hashCode()).length) / 2, startY);
            contentWidth = Math.max(totalExtent, viewWidth);
        } else {
            pivotX = 0;
            pivotY = viewHeight / 2;

            measureNode(topology, 0, 0);
            int startX = nodeSize;
            if(contentWidth == viewWidth) {
                startX = (contentWidth - totalDepthSize) / 2;
            }
            layoutNode(topology, startX, (viewHeight - nodeLayouts.get(topology.hashCode()).length) / 2);
            contentHeight = Math.max(totalExtent, viewHeight);
        }
        bounds = new Rect(-(contentWidth - viewWidth) / 2, 0, (contentWidth - viewWidth) / 2 + viewWidth, contentHeight);

        // minScale fits all content in the view; maxScale is twice the larger overflow ratio.
        // Example: content 1400x2000 in a 1000x1000 view gives 0.5 and 4.
        minScale = Math.min(viewWidth / (float) contentWidth, viewHeight / (float) contentHeight);
        maxScale = Math.max(contentWidth / (float) viewWidth, contentHeight / (float) viewHeight) * 2;

        laidOut = true;
    }


    /**
     * True when the scaled content is larger than the view on either axis; single-finger panning
     * is allowed only then.
     */
    private boolean canScroll() {
        return canScrollHorizontally() || canScrollVertically();
    }

    private boolean canScrollHorizontally() {
        return (scale * contentWidth > viewWidth);
    }

    private boolean canScrollVertically() {
        return (scale * contentHeight > viewHeight);
    }

    private void updatePulseAlpha(ValueAnimator animation) {
        // The animator was built with ofInt, so the animated value is an Integer; postInvalidate
        // schedules the redraw.
        alpha = (int) animation.getAnimatedValue();
        postInvalidate();
    }

    /**
     * Places this node at (startX, startY), then lays out its children side by side across the
     * breadth axis, centred on the parent. It relies on measureNode having filled lengths and
     * extents for this node and its children. Only the first getSize ports get positions and
     * links. The port index i is kept even when earlier ports are empty, so each link lines up
     * with its own tab.
     */
    private void layoutNode(Topology topology, int startX, int startY) {
        if (topology == null) {
            return;
        }
        NodeLayout info = nodeLayouts.get(topology.hashCode());
        int tlen = info.length;
        info.position = new int[]{startX, startY};

        if (topology.getPorts() != null && !collapsed) {
            int count = Math.min(topology.getSize(), topology.getPorts().size());
            // A local copy per parent, so the staggering below starts fresh for every node.
            int elbowOffset = this.elbowOffset;
            boolean dire = false;
            if (layoutMode == MODE_VERTICAL) {
                // The cursor starts at the parent's centre minus half its extent. Each child takes
                // a slot as wide as its extent, with its box centred inside. Example: extent 300,
                // length 120 moves the cursor 90 to the box, then 210 to the slot's end.
                int xPos = startX + (tlen / 2) - (info.extent / 2);
                int yPos = startY + nodeSize + levelGap;
                for (int i = 0; i < count; i++) {
                    Topology child = topology.getPorts().get(i).getDevice();
                    if (child != null) {
                        NodeLayout cinfo = nodeLayouts.get(child.hashCode());
                        int clen = cinfo.length;
                        xPos += (cinfo.extent - clen) / 2;
                        Link connect = new Link();
                        connect.setStart(new int[]{(portGap + startX) + (portGap + portWidth) * i + portWidth / 2, startY + nodeSize + portHeight / 2});
                        connect.setEnd(new int[]{xPos + clen / 2, yPos - portHeight / 2});
                        // Cross runs are staggered 6 px so neighbouring links do not overlap. Each
                        // left-going link after the first moves the bend 6 px further out. The
                        // first right-going one keeps the current value, and each later one moves
                        // it 6 px back. Example from 23: left, left, right, right gives 23, 29,
                        // 29, 23.
                        if (i != 0) {
                            if (connect.getStart()[0] > connect.getEnd()[0]) {
                                elbowOffset += 6;
                            } else if (connect.getStart()[0] < connect.getEnd()[0]) {
                                if (!dire) {
                                    dire = true;
                                } else {
                                    elbowOffset -= 6;
                                }
                            }
                        }
                        connect.setBendOffset(elbowOffset);
                        connectors.add(connect);
                        layoutNode(child, xPos, yPos);
                        xPos += (cinfo.extent + clen) / 2;
                    }
                }
            } else {
                int xPos = startX + nodeSize + levelGap;
                int yPos = startY + (tlen / 2) - (info.extent / 2);
                for (int i = 0; i < count; i++) {
                    Topology child = topology.getPorts().get(i).getDevice();
                    if (child != null) {
                        NodeLayout cinfo = nodeLayouts.get(child.hashCode());
                        int clen = cinfo.length;
                        yPos += (cinfo.extent - clen) / 2;
                        Link connect = new Link();
                        connect.setStart(new int[]{startX + nodeSize + portHeight / 2, (portGap + startY) + (portGap + portWidth) * i + portWidth / 2});
                        connect.setEnd(new int[]{xPos - portHeight / 2, yPos + clen / 2});
                        if (i != 0) {
                            if (connect.getStart()[1] > connect.getEnd()[1]) {
                                elbowOffset += 6;
                            } else if (connect.getStart()[1] < connect.getEnd()[1]) {
                                if (!dire) {
                                    dire = true;
                                } else {
                                    elbowOffset -= 6;
                                }
                            }
                        }
                        connect.setBendOffset(elbowOffset);
                        connectors.add(connect);
                        layoutNode(child, xPos, yPos);
                        yPos += (cinfo.extent + clen) / 2;
                    }
                }
            }
        }
    }

    /**
     * Returns the breadth of the subtree slot. A box is at least nodeMinSize and must fit its tabs
     * plus two spare gaps. Example: 3 ports, width 30, gap 15 gives 90 + 75 = 165. The own slot
     * adds siblingGap (189 with gap 24), and the extent is the larger of that and the sum of the
     * child extents. Every call overwrites the node's entry, and maxDepth and totalExtent only
     * grow, so clearLayout must run before a fresh measure.
     */
    private int measureNode(Topology topology, int level, int portIndex) {
        if (topology == null)
            return 0;
        maxDepth = Math.max(maxDepth, level);
        NodeLayout nodeLayout = new NodeLayout();
        nodeLayout.setTopology(topology);
        nodeLayout.portIndex = portIndex;
        int wide = nodeMinSize;
        int maxExtent = wide + siblingGap;
        if (topology.getPorts() != null) {
            int portCount = topology.getPorts().size();
            wide = Math.max(wide, portWidth * portCount + (portGap * (portCount + 2)));
            maxExtent = Math.max(wide + siblingGap, portWidth * portCount + (portCount + 2) * portGap + siblingGap);
            if (!collapsed) {
                int childExtent = 0;
                for (int n = 0; n < portCount; n++) {
                    if (topology.getPorts().get(n).getDevice() != null) {
                        childExtent += measureNode(topology.getPorts().get(n).getDevice(), level + 1, n);
                    }
                }
                maxExtent = Math.max(maxExtent, childExtent);
            }
        }
        totalExtent = Math.max(totalExtent, maxExtent);
        nodeLayout.setExtent(maxExtent);
        nodeLayout.setLength(wide);
        nodeLayouts.put(topology.hashCode(), nodeLayout);
        // Runs only after the whole tree has been visited. Example: maxDepth 2, nodeSize 120,
        // levelGap 120 gives 600, and the depth-axis content gets one more nodeSize as margin.
        if (level == 0) {
            totalDepthSize = ((maxDepth + 1) * nodeSize) + (levelGap * maxDepth);
            if (layoutMode == MODE_VERTICAL) {
                contentHeight = Math.max(totalDepthSize + nodeSize, viewHeight);
            } else {
                contentWidth = Math.max(totalDepthSize + nodeSize, viewWidth);
            }
        }
        return maxExtent;
    }

    /**
     * Scale changes linearly with finger distance: the change in span divided by viewWidth.
     * Example: a 200 px spread on a 1000 px view adds 0.2, clamped to minScale..maxScale. Offsets
     * are not clamped here; that happens when a finger lifts.
     */
    private void handleZoom(MotionEvent event) {
        float x1 = event.getX(0);
        float x2 = event.getX(1);
        float y1 = event.getY(0);
        float y2 = event.getY(1);
        float span = (float) Math.sqrt((Math.pow(Math.abs(x1 - x2), 2) + Math.pow(Math.abs(y1 - y2), 2)));
        if (previousSpan != 0F) {
            float newScale = this.scale + ((span - previousSpan) / viewWidth);
            if (newScale > maxScale) {
                newScale = maxScale;
            } else if (newScale < minScale) {
                newScale = minScale;
            }
            if (this.scale != newScale) {
                this.scale = newScale;
                invalidate();
            }
        } else {
            // On the first pinch event the pivot moves to the finger midpoint. Moving a pivot from
            // p to m at scale s shifts the drawing by (m - p)(s - 1), so the offset gains that
            // divided by s and nothing jumps on screen. In the x terms the half-overflow cancels
            // out.
            float midX = Math.min(x1, x2) + (Math.abs(x1 - x2) / 2);
            float midY = Math.min(y1, y2) + (Math.abs(y1 - y2) / 2);
            float previousXOffset = (contentWidth - viewWidth) / 2 + midX;
            float previousOffset = previousXOffset * scale - midX;
            float currentXOffset = (contentWidth - viewWidth) / 2 + pivotX;
            float currentOffset = currentXOffset * scale - pivotX;
            float offsetSharp = previousOffset - currentOffset;
            float previousYOffset = pivotY;
            float offsetSharp2 = midY * scale - midY - (previousYOffset * scale - previousYOffset);
            pivotX = midX;
            pivotY = midY;
            offsetX += offsetSharp / scale;
            offsetY += offsetSharp2 / scale;
        }
        previousSpan = span;
    }

    private void startPulse() {
        // Not started while offline; setOnLine alone neither starts nor stops it. The same
        // animator is reused, cycling 255 to 100 to 255 each second without end.
        if (!online) {
            return;
        }
        if (pulseAnimator == null) {
            pulseAnimator = ValueAnimator.ofInt(255, 100, 255);
            pulseAnimator.setDuration(1000L);
            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.addUpdateListener(v -> updatePulseAlpha(v));
        }
        pulseAnimator.start();
    }

    private void handleDrag(MotionEvent event) {
        // The finger's movement is divided by scale because translation is applied inside the
        // scale. Example: at scale 2, a 40 px move adds 20 to the offset, which shows as 40 px on
        // screen.
        float deltaX = (event.getX() - lastX) / scale;
        offsetX = offsetX + deltaX;
        float deltaY = (event.getY() - lastY) / scale;
        offsetY = offsetY + deltaY;
        clampOffsets();
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
    }

    /**
     * Read by measureNode, layoutNode and drawTopology; this setter clears the cached layout but
     * does not invalidate.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        clearLayout();
    }

    /**
     * Resets the list that layoutNode appends to and the running maxima from measureNode. Content
     * sizes are reset by computeLayout itself.
     */
    private void clearLayout() {
        nodeLayouts.clear();
        connectors.clear();
        totalExtent = 0;
        maxDepth = 0;
        laidOut = false;
    }

    public boolean isAtBottom() {
        // Returns true when offsetY has reached the same upper limit that clampVertical allows in
        // the current mode. In vertical mode that is where the content's top edge meets the view's
        // top.
        float bottom = ((pivotY * scale - pivotY) / scale);
        if (layoutMode != MODE_VERTICAL) {
            bottom = ((pivotY + (contentHeight - viewHeight) / 2) * scale - pivotY) / scale;
        }
        return (offsetY >= bottom);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer posts redraws for a detached view.
        cancelPulse();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout is done lazily here, once the view has a size, instead of in the setters.
        if (!laidOut) {
            computeLayout();
        }
        paint.setAntiAlias(true);
        canvas.save();
        canvas.scale(scale, scale, pivotX, pivotY);
        canvas.translate(offsetX, offsetY);
        drawTopology(canvas, topology, true);
        // Links are drawn after every node, so the lines and arrowheads lie on top of the boxes
        // and tabs.
        drawLinks(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_UP
                || (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP
                || (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
            // Every finger down or up ends any pinch, so the next two-finger move re-anchors the
            // pivot instead of scaling from a stale span.
            previousSpan = 0F;
            moved = false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchStart = System.currentTimeMillis();
                possibleClick = true;
                lastX = event.getX();
                lastY = event.getY();
            } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP
                    || event.getAction() == MotionEvent.ACTION_UP) {
                // A release while the tap is still armed is handled only as a tap, and snap-back
                // is skipped.
                if (possibleClick) {
                    possibleClick = false;
                    handleTap(event);
                    return true;
                }
                // Zeroed coordinates block handleDrag, so after a finger lifts, panning waits for
                // a fresh ACTION_DOWN; a touch landing exactly at x 0 or y 0 also cannot drag.
                lastX = lastY = 0F;
                if (canScrollHorizontally() && canScrollVertically()) {
                    clampOffsets();
                } else {
                    // An axis whose scaled content fits the view snaps back to zero offset and its
                    // initial pivot; an axis that overflows is only clamped.
                    if (!canScrollHorizontally()) {
                        offsetX = 0F;
                        pivotX = layoutMode == MODE_VERTICAL ? (viewWidth / 2) : 0F;
                    } else {
                        clampHorizontal();
                    }
                    if (!canScrollVertically()) {
                        offsetY = 0F;
                        pivotY = layoutMode == MODE_VERTICAL ? 0F : (viewHeight / 2);
                    } else {
                        clampVertical();
                    }
                }
                invalidate();
            }
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (event.getPointerCount() > 1) {
                possibleClick = false;
                touchStart = 0L;
                handleZoom(event);
            } else {
                // The tap is cancelled after 100 ms or a move of at least 5 px; only right and
                // down moves are checked against that distance.
                if (System.currentTimeMillis() - touchStart > 100L
                        || event.getX() - lastX >= 5F
                        || event.getY() - lastY >= 5F) {
                    possibleClick = false;
                    if (canScroll() && lastX != 0 && lastY != 0) {
                        handleDrag(event);
                    }
                }
            }
        }
        return true;
    }

    public void setOnClickDeviceListener(OnClickDeviceListener listener) {
        clickListener = listener;
    }

    /**
     * Only affects later draws and the next startPulse; it does not redraw.
     */
    public void setOnLine(boolean online) {
        this.online = online;
    }

    public void setTopology(Topology topology) {
        applyTopology(topology, MODE_VERTICAL);
    }

    public void applyTopology(Topology topology, int mode) {
        // Cancelling the pulse first and restarting it last means the shared animator is never
        // running while the layout cache is cleared. invalidate then makes onDraw rebuild the
        // layout for the new tree and mode.
        cancelPulse();
        this.topology = topology;
        clearLayout();
        bounds = null;
        layoutMode = mode;
        invalidate();
        startPulse();
    }

    /**
     * Cached per node: position is the box's top-left in content units (null until layoutNode
     * reaches it). length is the box size along the breadth axis, extent is the slot width for the
     * whole subtree, and portIndex is the node's index in its parent's port list (0 for the root).
     */
    class NodeLayout {
        private int[] position;
        private int extent;
        private Topology topology;
        private int length;
        private int portIndex = 0;

        public int getLength() {
            return length;
        }

        public int getPortIndex() {
            return portIndex;
        }

        public int[] getPosition() {
            return position;
        }

        public int getExtent() {
            return extent;
        }

        public Topology getTopology() {
            return topology;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setPortIndex(int portIndex) {
            this.portIndex = portIndex;
        }

        public void setPosition(int[] position) {
            this.position = position;
        }

        public void setExtent(int extent) {
            this.extent = extent;
        }

        public void setTopology(Topology topology) {
            this.topology = topology;
        }
    }

    /**
     * start is the outer edge centre of a parent's port tab, end is the outer edge centre of the
     * child's label tab, and bendOffset is the depth-axis distance from start to the cross run.
     */
    class Link {
        private int[] start;
        private int[] end;
        private int bendOffset;

        public int[] getEnd() {
            return end;
        }

        public int getBendOffset() {
            return bendOffset;
        }

        public int[] getStart() {
            return start;
        }

        public void setEnd(int[] end) {
            this.end = end;
        }

        public void setBendOffset(int bendOffset) {
            this.bendOffset = bendOffset;
        }

        public void setStart(int[] start) {
            this.start = start;
        }
    }

    /**
     * The port value comes from NodeLayout.portIndex, so a tap on the root also reports 0.
     */
    public interface OnClickDeviceListener {
        /**
         * @param port   port position , 0 ~ (n-1)
         * @param online Is device online?
         */
        void onDeviceClick(Topology topology, int port, boolean online);
    }
}
