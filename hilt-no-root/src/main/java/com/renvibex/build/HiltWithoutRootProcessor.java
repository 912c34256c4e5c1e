package com.renvibex.build;

import java.util.*;
import javax.annotation.processing.*;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;

/**
 * Runs Hilt's and Dagger's annotation processors except Hilt's RootProcessor and
 * ComponentTreeDepsProcessor, which would generate MyApp_HiltComponents (checked in here).
 * kapt is told to run only this processor (kotlin-maven-plugin breaks a list of several).
 */
public class HiltWithoutRootProcessor extends AbstractProcessor {
  private static final String[] DELEGATES = {
    "dagger.hilt.android.processor.internal.androidentrypoint.AndroidEntryPointProcessor",
    "dagger.hilt.android.processor.internal.viewmodel.ViewModelProcessor",
    "dagger.hilt.processor.internal.aggregateddeps.AggregatedDepsProcessor",
    "dagger.hilt.processor.internal.definecomponent.DefineComponentProcessor",
    "dagger.hilt.processor.internal.generatesrootinput.GeneratesRootInputProcessor",
    "dagger.hilt.processor.internal.originatingelement.OriginatingElementProcessor",
    "dagger.hilt.processor.internal.earlyentrypoint.EarlyEntryPointProcessor",
    "dagger.hilt.processor.internal.aliasof.AliasOfProcessor",
    "dagger.hilt.processor.internal.uninstallmodules.UninstallModulesProcessor",
    "dagger.internal.codegen.ComponentProcessor",
  };
  private final List<Processor> delegates = new ArrayList<>();

  @Override
  public synchronized void init(ProcessingEnvironment env) {
    super.init(env);
    for (String name : DELEGATES) {
      try {
        Processor p = (Processor) Class.forName(name, true, getClass().getClassLoader()).getDeclaredConstructor().newInstance();
        p.init(env);
        delegates.add(p);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(name, e);
      }
    }
  }

  @Override
  public Set<String> getSupportedAnnotationTypes() {
    return Set.of("*");
  }

  @Override
  public Set<String> getSupportedOptions() {
    Set<String> options = new HashSet<>();
    for (Processor p : delegates) options.addAll(p.getSupportedOptions());
    return options;
  }

  @Override
  public SourceVersion getSupportedSourceVersion() {
    return SourceVersion.latestSupported();
  }

  @Override
  public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment round) {
    for (Processor p : delegates) {
      Set<TypeElement> mine = new LinkedHashSet<>();
      Set<String> types = p.getSupportedAnnotationTypes();
      for (TypeElement a : annotations)
        if (types.contains("*") || types.contains(a.getQualifiedName().toString())) mine.add(a);
      if (!mine.isEmpty() || round.processingOver()) p.process(mine, round);
    }
    return false;
  }
}
