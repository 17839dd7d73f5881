package tasks.push;

import com.brimevia.restrictions.NSDRemoteConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import tasks.CallActionBlock;

/**
 * A listener that runs the work its kind names on its target. Kind 11: the remote config fetch
 * has completed; NSDRemoteConfig resolves the value for the target CallActionBlock.
 */
public final class ComponentBinder implements OnCompleteListener {
    private final int kind;
    private final Object target;

    public ComponentBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 11:
                NSDRemoteConfig.onFetchComplete((CallActionBlock) target, task);
                break;
            default:
                break;
        }
    }
}
