/*
 * Wires a provider graph from a parent component and a holder of module values. The constructor
 * feeds parent providers, the background executor factory and holder-reading providers into
 * multi-dependency factories. Four request-stage providers, for GMS signals, URL building, HTTP
 * and pre-processing, are wrapped in CachingProvider and placed in an ordered map. That map
 * becomes a stage set feeding the root provider, which is also wrapped. getEngine resolves the
 * root, and the two provide methods build sources straight from the holder's value and the
 * background executor.
 */
package app.activeview;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class ServiceGraph {
    public final TaggedHolder container;
    public final ParentComponent config;
    public final InstanceProvider rootProvider;
    public final InstanceProvider pipelineProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider responseProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider signalsProvider;
    public final InstanceProvider requestProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider timerProvider;

    public ServiceGraph(ParentComponent parent, TaggedHolder holder) {
        this.config = parent;
        this.container = holder;
        // Each Module*Provider wraps the same holder, so they all read the values given to this
        // graph.
        ModuleParamsProvider paramsProvider = new ModuleParamsProvider(holder);
        SignalsFactory signalsFactory = SignalsFactoryHolder.INSTANCE;
        InstanceProvider primary = parent.primaryProvider;
        InstanceProvider secondary = parent.secondaryProvider;
        BackgroundExecutorFactory backgroundFactory = BackgroundExecutorHolder.INSTANCE;
        this.signalsProvider = new FiveDependencyFactory(signalsFactory, primary, secondary, backgroundFactory, paramsProvider, 12);
        ModuleContextProvider moduleContext = new ModuleContextProvider(holder);
        RequestFactory requestFactory = RequestFactoryHolder.INSTANCE;
        this.requestProvider = new FourDependencyFactory(requestFactory, primary, moduleContext, backgroundFactory, 27);
        InstanceProvider auxiliary = parent.auxiliaryProvider;
        // contextProvider reuses signalsFactory with seven dependencies rather than a factory of
        // its own.
        this.contextProvider = new SevenDependencyFactory(signalsFactory, paramsProvider, primary, auxiliary, secondary, backgroundFactory, moduleContext, 6);
        providers.TaggedInstanceFactory sharedFactory = FactoryHolder.sharedProvider;
        this.responseProvider = new ThreeDependencyFactory(sharedFactory, backgroundFactory, primary, 19);
        ExecutorFactory executorFactory = ExecutorFactoryHolder.INSTANCE;
        this.executorProvider = new ThreeDependencyFactory(executorFactory, backgroundFactory, moduleContext, 20);
        ClockFactory clockFactory = ClockFactoryHolder.INSTANCE;
        this.clockProvider = new providers.TripleFactory(clockFactory, secondary, primary, 24);
        this.timerProvider = new SingleDependencyFactory(backgroundFactory, 24);
        ModuleListProvider listProvider = new ModuleListProvider(holder);
        PipelineFactory pipelineFactory = PipelineFactoryHolder.INSTANCE;
        this.pipelineProvider = new SixDependencyFactory(auxiliary, listProvider, pipelineFactory, backgroundFactory, moduleContext, secondary, 5);
        ModuleConfigProvider configProvider = new ModuleConfigProvider(holder);
        InstanceProvider factory = GmsSignalsStageFactory.INSTANCE;
        // A stage factory is wrapped only if it is not already a CachingProvider, so wrappers
        // never nest.
        InstanceProvider gmsSignals = !(factory instanceof CachingProvider) ? new CachingProvider(factory) : factory;
        InstanceProvider factory2 = BuildUrlStageFactory.INSTANCE;
        InstanceProvider buildUrl = !(factory2 instanceof CachingProvider) ? new CachingProvider(factory2) : factory2;
        InstanceProvider factory3 = HttpStageFactory.INSTANCE;
        InstanceProvider http = !(factory3 instanceof CachingProvider) ? new CachingProvider(factory3) : factory3;
        InstanceProvider factory4 = PreProcessStageFactory.INSTANCE;
        InstanceProvider preProcess = !(factory4 instanceof CachingProvider) ? new CachingProvider(factory4) : factory4;
        // LinkedHashMap keeps insertion order, so the stages stay in the order put below, and the
        // map is sized for four entries.
        LinkedHashMap map = new LinkedHashMap<>(CollectionSizing.mapCapacity(4));
        map.put(com.google.android.gms.internal.ads.c5_2.GMS_SIGNALS, gmsSignals);
        map.put(com.google.android.gms.internal.ads.c5_2.BUILD_URL, buildUrl);
        map.put(com.google.android.gms.internal.ads.c5_2.HTTP, http);
        map.put(com.google.android.gms.internal.ads.c5_2.PRE_PROCESS, preProcess);
        StageProviderMap stageMap = new StageProviderMap(map);
        InstanceProvider stagePrimary = parent.primaryProvider;
        // The stage map joins the module config, primary provider and background factory here. The
        // result is wrapped like the individual stages.
        InstanceProvider stagesProvider = new FourDependencyFactory(configProvider, stagePrimary, backgroundFactory, stageMap, 11);
        InstanceProvider cachedStages = !(stagesProvider instanceof CachingProvider) ? new CachingProvider(stagesProvider) : stagesProvider;
        // The set factory gets no individual providers and one collection provider, the wrapped
        // stages.
        List individualProviders = Collections.emptyList();
        ArrayList collectionProviders = new ArrayList<>(1);
        collectionProviders.add(cachedStages);
        ProviderSetFactory setFactory = new ProviderSetFactory(individualProviders, collectionProviders);
        StageSetProvider stageSet = new StageSetProvider(setFactory);
        InstanceProvider rootSecondary = parent.secondaryProvider;
        InstanceProvider root = new providers.TripleFactory(backgroundFactory, rootSecondary, stageSet, 26);
        // The root is wrapped unless it already is a CachingProvider, and getEngine always reads
        // through this field.
        this.rootProvider = !(root instanceof CachingProvider) ? new CachingProvider(root) : root;
    }

    public final SignalEngine getEngine() {
        // The root's result is cast to SignalEngine, and any other type throws ClassCastException
        // here.
        return (SignalEngine) this.rootProvider.provide();
    }

    public final MetadataSource provideMetadata() {
        // Builds a new MetadataSource on each call from a fresh tagged callable, the shared
        // background executor and the signal list in the holder's value.
        support.TaggedCallable callable = new support.TaggedCallable(3);
        AsyncExecutor executor = SharedExecutors.BACKGROUND;
        // Null dependencies fail fast with NullPointerException carrying this message rather than
        // reaching the source.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        List signals = ((com.google.android.gms.internal.ads.g1_2) this.container.value).y;
        Objects.requireNonNull(signals, "Cannot return null from a non-@Nullable @Provides method");
        return new MetadataSource(callable, executor, signals);
    }

    public final AppInfoSource provideAppInfo() {
        // Builds a new AppInfoSource on each call from a fresh task, the shared background
        // executor, a string and the package info read from the holder's value.
        tasks.TaggedTask task = new tasks.TaggedTask(6);
        AsyncExecutor executor = SharedExecutors.BACKGROUND;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        String string = ((com.google.android.gms.internal.ads.g1_2) this.container.value).u.getString("");
        Objects.requireNonNull(string, "Cannot return null from a non-@Nullable @Provides method");
        TaggedHolder holder = this.container;
        PackageInfo packageInfo = ((com.google.android.gms.internal.ads.g1_2) holder.value).z;
        Objects.requireNonNull(holder);
        return new AppInfoSource(task, executor, string, packageInfo);
    }
}
