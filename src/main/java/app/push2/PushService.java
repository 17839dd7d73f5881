/*
 * Empty abstract Android Service base; subclasses must at least implement onBind.
 */
package app.push2;

import android.app.Service;

public abstract class PushService extends Service {

}
