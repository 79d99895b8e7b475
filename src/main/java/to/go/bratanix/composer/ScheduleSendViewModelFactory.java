/*
 * Creates a new ScheduleSendViewModel on each create() call, with no dependencies needed.
 */
package to.go.bratanix.composer;

import javax.inject.Inject;

public final class ScheduleSendViewModelFactory
{
    @Inject
    public ScheduleSendViewModelFactory() {
    }

    public ScheduleSendViewModel create() {
        return new ScheduleSendViewModel();
    }
}
