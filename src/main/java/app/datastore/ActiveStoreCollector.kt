package app.datastore

class ActiveStoreCollector<T>(
    val store: FileDataStore<T>
) : suspend (sj.j_2<T>) -> Unit {

    override suspend fun invoke(collector: sj.j_2<T>) {
        // This state is read before the read request is offered.
        val currentState = store.downstreamFlow.a() as StoreState<T>
        // Ask the actor to read the data unless it is already loaded
        if (currentState !is StoreData<*>) {
            store.actor.offer(ReadMessage(currentState))
        }
        // The flow is built against that earlier snapshot.
        val dataFlow = DataFlow(sj.m_2(store.downstreamFlow, SkipStaleState(currentState, null)))
        if (collector is sj.i0_2) {
            throw collector.c
        }
        dataFlow.b(collector)
    }
}
