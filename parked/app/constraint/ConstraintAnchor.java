/*
 * Represents one attachment point of a widget. It holds its type, an optional link to another
 * anchor (margin, gone margin, strength, connection type), a solver variable for the equation path
 * and a resolution node for the direct path. connect checks and records a link, getMarginValue
 * picks the effective margin from visibility, and reset clears both the link and the node.
 */
package app.constraint;

import app.solver.ActionTypeMapper;
import app.solver.Variable;

public final class ConstraintAnchor {
    public final int type;

    public final Widget owner;
    public int goneMargin;
    public Variable solverVariable;

    public int margin;
    public ConstraintAnchor target;
    public int strength;
    public int connectionType;

    /**
     * Built in the constructor with a back-reference to this anchor; it is never replaced, only
     * reset.
     */
    public final AnchorNode resolutionNode;

    public ConstraintAnchor(Widget widget, int type) {
        AnchorNode node = new AnchorNode();
        node.type = 0;
        node.oppositeNode = null;
        node.oppositeFactor = 1;
        node.sizeNode = null;
        node.anchor = this;
        this.resolutionNode = node;
        this.margin = 0;
        // -1 means no gone margin; getMarginValue uses it only when it is above -1.
        this.goneMargin = -1;
        this.strength = 1;
        this.connectionType = 0;
        this.owner = widget;
        this.type = type;
    }

    /**
     * A null anchor disconnects and returns true with connectionType 2. With force set, the link
     * is stored without checks. Otherwise an incompatible pair returns false and leaves the fields
     * unchanged. Each accepted case stores a margin of zero or less as 0.
     */
    public final boolean connect(ConstraintAnchor anchor, int margin, int goneMargin, int strength, int connectionType, boolean force) {
        if (anchor == null) {
            this.target = null;
            this.margin = 0;
            this.goneMargin = -1;
            this.strength = 1;
            this.connectionType = 2;
            return true;
        } else if (force) {
            this.target = anchor;
            if (margin > 0) {
                this.margin = margin;
            } else {
                this.margin = 0;
            }
            this.goneMargin = goneMargin;
            this.strength = strength;
            this.connectionType = connectionType;
            return true;
        } else {
            int ownType = this.type;
            Widget otherOwner = anchor.owner;
            int otherType = anchor.type;
            boolean allowed = true;
            boolean guideMatch = false;
            // Same-type links are allowed, except type 6, which needs a positive baselineDistance
            // on both owners.
            if (otherType == ownType) {
                allowed = !(ownType == 6 && (otherOwner.baselineDistance <= 0 || this.owner.baselineDistance <= 0));
            } else {
                // The cases are mapped indices of the own type, while the tests inside compare the
                // other anchor's raw type.
                switch (ActionTypeMapper.toIndex(ownType)) {
                    case 0:
                        allowed = false;
                        break;
                    case 1:
                    case 3:
                        allowed = otherType == 2 || otherType == 4;
                        // A GuideWidget owner also accepts type 8 here, and type 9 in the next
                        // case.
                        if (otherOwner instanceof GuideWidget) {
                            if (allowed || otherType == 8) {
                                guideMatch = true;
                            }
                            allowed = guideMatch;
                            break;
                        }
                        break;
                    case 2:
                    case 4:

                        allowed = otherType == 3 || otherType == 5;
                        if (otherOwner instanceof GuideWidget) {
                            if (allowed || otherType == 9) {
                                guideMatch = true;
                            }
                            allowed = guideMatch;
                            break;
                        }
                        break;
                    case 5:
                    case 7:
                    case 8:
                        allowed = false;
                        break;
                    case 6:
                        // Accepts any other type except 6, 8 and 9.
                        if (otherType != 6 && otherType != 8 && otherType != 9) {
                            guideMatch = true;
                        }
                        allowed = guideMatch;
                        break;
                    default:
                        throw new AssertionError(com.google.android.gms.internal.measurement.B1_2.q(ownType));
                }
            }
            if (!allowed) {
                return false;
            }
            this.target = anchor;
            if (margin > 0) {
                this.margin = margin;
            } else {
                this.margin = 0;
            }
            this.goneMargin = goneMargin;
            this.strength = strength;
            this.connectionType = connectionType;
            return true;
        }
    }

    /**
     * Returns 0 when the owner has visibility 8, and the gone margin when one is set and the
     * target's owner has visibility 8; otherwise it returns margin. Example: margin 16, goneMargin
     * 4 and a target owner at visibility 8 give 4.
     */
    public final int getMarginValue() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        int gone = this.goneMargin;
        if (gone > -1) {
            ConstraintAnchor connected = this.target;
            if (connected != null && connected.owner.visibility == 8) {
                return gone;
            }
        }
        return this.margin;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final void reset() {
        this.target = null;
        this.margin = 0;
        this.goneMargin = -1;
        this.strength = 2;
        this.connectionType = 0;
        // The resolution node is reset along with the link fields.
        this.resolutionNode.reset();
    }

    /**
     * Reuses an existing variable by resetting it, and creates Variable(1) only when none exists.
     */
    public final void resetSolverVariable() {
        Variable variable = solverVariable;
        if (variable == null) {
            solverVariable = new Variable(1);
        } else {
            variable.reset();
        }
    }

    @Override
    public final String toString() {
        // Joins the owner's debugName and a text form of type with a colon.
        return this.owner.debugName + ":" + com.google.android.gms.internal.measurement.B1_2.q(this.type);
    }
}
