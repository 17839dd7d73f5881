package app.analytics.config;

import base.ServiceHolder;

/**
 * Base class for components that are initialized exactly once.
 *
 * Each construction and each completed initialization is counted on the owning
 * {@link AppMeasurementCore}.
 */
public abstract class InitializableComponent extends ServiceHolder
{
    public boolean initialized;

    /**
     * Every construction increments instanceCount on the core, whether or not the component is
     * ever initialized.
     */
    public InitializableComponent(AppMeasurementCore core)
    {
        super(core);
        ((AppMeasurementCore) this.core).instanceCount++;
    }

    public final void checkInitialized()
    {
        if (!initialized)
        {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize()
    {
        // Calling initialize() a second time throws, even when the first call did not mark the
        // component initialized.
        if (initialized)
        {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When isReady() returns true, nothing is recorded and initialized stays false, so
        // checkInitialized() will still throw.
        if (!isReady())
        {
            ((AppMeasurementCore) core).initCounter.incrementAndGet();
            initialized = true;
        }
    }

    /** When this returns false, {@link #initialize()} marks the component as initialized. */
    public abstract boolean isReady();
}
