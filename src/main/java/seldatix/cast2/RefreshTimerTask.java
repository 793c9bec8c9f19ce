/*
 * Timer task that calls ProgressThrottler.refresh for its owner on each run, on the thread of
 * whatever Timer schedules it.
 */
package seldatix.cast2;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
   public final ProgressThrottler owner;

   public RefreshTimerTask(ProgressThrottler owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ProgressThrottler.refresh(owner);
   }
}
