/*
 * Passes pending items to an ItemProcessor through two hops. start gives the executor a task built
 * from this instance by PendingItemsProcessor$Lambda$drain. drain gives the scheduler a task built
 * by PendingItemsProcessor$Lambda$process. processPendingItems loads the pending items from the
 * EventStore and processes each one.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class PendingItemsProcessor {

    public final Executor executor;
    public final EventStore repository;
    public final EventSink scheduler;

    public final ItemProcessor processor;

    @Inject
    public PendingItemsProcessor(Executor executor, EventStore repository, ItemProcessor processor, EventSink scheduler) {
        this.executor = executor;
        this.repository = repository;
        this.processor = processor;
        this.scheduler = scheduler;
    }

    // Hands every pending item from the repository to the processor
    public static Object processPendingItems(PendingItemsProcessor itemsProcessor) {
        for (PendingItem item : itemsProcessor.repository.loadPendingItems()) {
            // Each item is passed with the fixed value 1. An empty list processes nothing. The
            // null return is the method's only result.
            itemsProcessor.processor.process(item, 1);
        }
        return null;
    }

    public static void drain(PendingItemsProcessor itemsProcessor) {
        itemsProcessor.scheduler.submit(PendingItemsProcessor$Lambda$process.create(itemsProcessor));
    }

    public void start() {
        this.executor.execute(PendingItemsProcessor$Lambda$drain.create(this));
    }
}
