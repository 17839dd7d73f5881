/*
 * Implements a barrier: a zero-thickness edge placed at the outermost chosen side of its members.
 * The members are widgets[0..widgetCount), filtered by includeGone or allowedInBarrier. In the
 * equation path, applyConstraints adds one inequality row for each member. It then adds equalities
 * that collapse the barrier and, optionally, pin it to the parent. In the direct-resolution path,
 * measureChain fills widgetList and links the barrier's node to each member's matching node;
 * resolveBarrier later reads widgetList to take the minimum or maximum resolved offset, and reset
 * empties it.
 */
package app.constraint;

import app.solver.EquationSystem;
import app.solver.Row;
import app.solver.Variable;

import java.util.ArrayList;

public final class Barrier extends Widget {
    /**
     * When true, every member counts regardless of allowedInBarrier; when false, only members
     * whose allowedInBarrier returns true are used.
     */
    public boolean includeGone;
    /**
     * Resolution nodes gathered by measureChain, one for each included member in member order;
     * resolveBarrier reads them and reset clears them.
     */
    public ArrayList widgetList = new ArrayList();
    /**
     * Index of the tracked anchor: 0 left, 1 right, 2 top, 3 bottom, matching the slots filled in
     * applyConstraints. Values outside 0..3 make each method stop after its setup.
     */
    public int orientation;
    public Widget[] widgets;


    /**
     * Only the first widgetCount entries of widgets are read.
     */
    public int widgetCount;

    @Override
    public final boolean allowedInBarrier() {
        // The barrier reports itself eligible, so it can be a member of another barrier.
        return true;
    }

    @Override
    public final void applyConstraints(EquationSystem system) {
        // The slots are refilled so that index equals orientation: left 0, right 1, top 2, bottom
        // 3.
        ConstraintAnchor[] as = anchors;
        as[0] = this.left;
        as[2] = this.top;
        as[1] = this.right;
        as[3] = this.bottom;
        // Every entry of anchors gets a fresh solver variable, even when orientation is out of
        // range.
        for (int i = 0; i < as.length; i++) {
            ConstraintAnchor anchor = as[i];
            anchor.solverVariable = system.createObjectVariable(anchor);
        }
        int side = this.orientation;
        if (side >= 0 && side < 4) {
            ConstraintAnchor barrierAnchor = as[side];
            boolean hasMatchConstraint = false;
            int index = 0;
            // Scans the included members for one whose dimension behaviour on the barrier's axis
            // is 3. The axis is 0 for orientations 0 and 1, and 1 for orientations 2 and 3. The
            // first hit sets the flag and ends the scan.
            while (true) {
                if (index >= this.widgetCount) {
                    break;
                }
                Widget widget = this.widgets[index];
                if (this.includeGone || widget.allowedInBarrier()) {
                    int current = this.orientation;
                    if (((current == 0 || current == 1) && widget.dimensionBehaviour[0] == 3)
                            || ((current == 2 || current == 3) && widget.dimensionBehaviour[1] == 3)) {
                        hasMatchConstraint = true;
                        break;
                    }
                }
                index++;
            }
            int direction = this.orientation;
            // If the parent's behaviour on the same axis is 2, the flag is cleared, so no error
            // variables are added and the parent link below is kept.
            boolean parentWraps = (direction == 0 || direction == 1) ? this.parent.dimensionBehaviour[0] == 2 : this.parent.dimensionBehaviour[1] == 2;
            if (parentWraps) {
                hasMatchConstraint = false;
            }
            for (int j = 0; j < this.widgetCount; j++) {
                Widget member = this.widgets[j];
                if (this.includeGone || member.allowedInBarrier()) {
                    // The member's anchor on the barrier side gets a new solver variable,
                    // replacing any earlier one.
                    Variable variable = system.createObjectVariable(member.anchors[this.orientation]);
                    member.anchors[this.orientation].solverVariable = variable;
                    int memberSide = this.orientation;
                    // Orientations 0 and 2 build a lower-than row between the barrier and member
                    // variables, and 1 and 3 a greater-than row. In both cases the slack has
                    // strength 0 and offset 0.
                    if (memberSide == 0 || memberSide == 2) {
                        Variable barrierVariable = barrierAnchor.solverVariable;
                        Row row = system.createRow();
                        Variable slack = system.createSlackVariable();
                        slack.strength = 0;
                        row.setLowerThan(barrierVariable, variable, slack, 0);
                        // With the flag set, an error variable of strength 1 is added with the
                        // slack's coefficient negated and truncated to int; a slack coefficient of
                        // 1 gives -1.
                        if (hasMatchConstraint) {
                            row.values.put(system.createErrorVariable(1), (int) ((-1.0f) * row.values.get(slack)));
                        }
                        system.addConstraint(row);
                    } else {
                        Variable barrierVariable = barrierAnchor.solverVariable;
                        Row row = system.createRow();
                        Variable slack = system.createSlackVariable();
                        slack.strength = 0;
                        row.setGreaterThan(barrierVariable, variable, slack, 0);
                        if (hasMatchConstraint) {
                            row.values.put(system.createErrorVariable(1), (int) ((-1.0f) * row.values.get(slack)));
                        }
                        system.addConstraint(row);
                    }
                }
            }
            // Collapses the barrier by equating the opposite anchor to the barrier anchor at
            // strength 6. Unless the flag is set, left (orientations 0, 1) or top (2, 3) is also
            // equated at strength 5 to the parent's right, left, bottom or top edge respectively.
            int finalSide = this.orientation;
            if (finalSide == 0) {
                system.addEquality(this.right.solverVariable, this.left.solverVariable, 0, 6);
                if (!hasMatchConstraint) {
                    system.addEquality(this.left.solverVariable, this.parent.right.solverVariable, 0, 5);
                }
            } else if (finalSide == 1) {
                system.addEquality(this.left.solverVariable, this.right.solverVariable, 0, 6);
                if (!hasMatchConstraint) {
                    system.addEquality(this.left.solverVariable, this.parent.left.solverVariable, 0, 5);
                }
            } else if (finalSide == 2) {
                system.addEquality(this.bottom.solverVariable, this.top.solverVariable, 0, 6);
                if (!hasMatchConstraint) {
                    system.addEquality(this.top.solverVariable, this.parent.bottom.solverVariable, 0, 5);
                }
            } else if (finalSide == 3) {
                system.addEquality(this.top.solverVariable, this.bottom.solverVariable, 0, 6);
                if (!hasMatchConstraint) {
                    system.addEquality(this.top.solverVariable, this.parent.top.solverVariable, 0, 5);
                }
            }
        }
    }

    /**
     * Runs only when the parent is set and, as a WidgetContainer, has optimization 2. It marks the
     * barrier-side node as type 5 and resolves the two perpendicular anchors with no target at
     * offset 0. It then rebuilds widgetList from each included member's barrier-side node and adds
     * the barrier node as a dependent of each.
     */
    @Override
    public final void measureChain(int mode) {
        Widget parentWidget = this.parent;
        if (parentWidget != null) {
            WidgetContainer container = (WidgetContainer) parentWidget;
            if (container.hasOptimization(2)) {
                int side = this.orientation;
                AnchorNode node;
                node = this.left.resolutionNode;
                // An orientation outside 0..3 returns before any node is touched.
                switch (this.orientation) {
                    case 0:
                        break;
                    case 1:

                        node = this.right.resolutionNode;
                        break;
                    case 2:
                        node = this.top.resolutionNode;
                        break;
                    case 3:
                        node = this.bottom.resolutionNode;
                        break;
                    default:
                        return;
                }

                node.type = 5;
                AnchorNode firstNode = this.left.resolutionNode;
                AnchorNode secondNode = this.right.resolutionNode;
                // A horizontal barrier (0 or 1) fixes top and bottom; a vertical one fixes left
                // and right.
                if (side == 0 || side == 1) {
                    firstNode = this.top.resolutionNode;
                    secondNode = this.bottom.resolutionNode;
                }
                firstNode.resolve(null, 0.0f);
                secondNode.resolve(null, 0.0f);
                this.widgetList.clear();
                for (int j = 0; j < this.widgetCount; j++) {
                    Widget widget = this.widgets[j];
                    if (this.includeGone || widget.allowedInBarrier()) {
                        ResolutionNode widgetNode = null;
                        // Together, the four switches pick the member node that matches
                        // orientation; at most one of them matches.
                        switch (this.orientation) {
                            case 1:
                                widgetNode = widget.right.resolutionNode;
                                break;
                        }
                        switch (this.orientation) {
                            case 2:
                                widgetNode = widget.top.resolutionNode;
                                break;
                        }
                        switch (this.orientation) {
                            case 3:
                                widgetNode = widget.bottom.resolutionNode;
                                break;
                        }
                        switch (this.orientation) {
                            case 0:
                                widgetNode = widget.left.resolutionNode;
                                break;
                        }

                        if (widgetNode != null) {
                            this.widgetList.add(widgetNode);
                            widgetNode.addDependent(node);
                        }
                    }
                }
            }
        }
    }




    @Override
    public final void reset() {
        // Clears widgetList too, so resolveBarrier never reads member nodes from an earlier
        // measureChain.
        super.reset();
        this.widgetList.clear();
    }

    /**
     * Places the barrier from the member nodes. Orientations 0 and 2 take the smallest
     * resolvedOffset, starting from Float.MAX_VALUE; 1 and 3 take the largest, starting from 0. If
     * any node has a state other than 1, nothing changes. Example: orientation 0 with offsets 40,
     * 25 and 60 yields offset 25 and the second node's target.
     */
    @Override
    public final void resolveBarrier() {
        AnchorNode barrierNode;
        float offset = Float.MAX_VALUE;
        int side = this.orientation;
        AnchorNode leftNode = this.left.resolutionNode;
        AnchorNode topNode = this.top.resolutionNode;
        AnchorNode rightNode = this.right.resolutionNode;
        AnchorNode bottomNode = this.bottom.resolutionNode;
        barrierNode = leftNode;
        switch (this.orientation) {
            case 0:
                break;
            case 1:
                barrierNode = rightNode;
                offset = 0.0f;
                break;
            case 2:
                barrierNode = topNode;
                break;
            case 3:
                barrierNode = bottomNode;
                offset = 0.0f;
                break;
            default:
                return;
        }

        ArrayList arrayList = this.widgetList;
        int size = arrayList.size();
        AnchorNode resolvedTarget = null;
        for (int j = 0; j < size; j++) {
            AnchorNode candidate = (AnchorNode) arrayList.get(j);
            if (candidate.state != 1) {
                return;
            }
            int current = this.orientation;
            if (current == 0 || current == 2) {
                float value = candidate.resolvedOffset;
                // Strict comparison keeps the earlier node on ties.
                if (value < offset) {
                    resolvedTarget = candidate.resolvedTarget;
                    offset = value;
                }
            } else {
                float value = candidate.resolvedOffset;
                if (value > offset) {
                    resolvedTarget = candidate.resolvedTarget;
                    offset = value;
                }
            }
        }
        // With an empty widgetList the target stays null and the offset keeps its start value.
        barrierNode.resolvedTarget = resolvedTarget;
        barrierNode.resolvedOffset = offset;
        barrierNode.notifyResolved();
        // The opposite anchor gets the same target and offset, giving the barrier zero thickness.
        switch (side) {
            case 1:
                leftNode.resolve(resolvedTarget, offset);
                return;
            case 2:
                bottomNode.resolve(resolvedTarget, offset);
                return;
            case 3:
                topNode.resolve(resolvedTarget, offset);
                return;
            case 0:
                rightNode.resolve(resolvedTarget, offset);
                return;
            default:
                return;
        }
    }


}
