package com.renvibex.build;

import java.io.*;
import java.lang.reflect.*;
import java.net.URI;
import java.util.*;
import javax.annotation.processing.*;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;

/**
 * Runs Hilt's and Dagger's annotation processors except Hilt's RootProcessor and
 * ComponentTreeDepsProcessor, which would generate MyApp_HiltComponents (checked in here).
 * kapt is told to run only this processor (kotlin-maven-plugin breaks a list of several).
 * Hilt's AndroidEntryPointProcessor also writes MyApp_GeneratedInjector, which is checked in too: it gets a
 * Filer that drops a source file for a type that already exists, so the checked-in one stays the only copy.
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
        p.init(name.endsWith("AndroidEntryPointProcessor") ? skippingExisting(env) : env);
        delegates.add(p);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(name, e);
      }
    }
  }

  /** env, but whose Filer writes nowhere a source file of a type that the sources already hold. */
  static ProcessingEnvironment skippingExisting(ProcessingEnvironment env) {
    Filer filer = env.getFiler();
    Filer skipping = (Filer) proxy(Filer.class, (m, a) -> {
      if (m.getName().equals("createSourceFile") && env.getElementUtils().getTypeElement(a[0].toString()) != null)
        return new SimpleJavaFileObject(URI.create("skipped:///" + a[0].toString().replace('.', '/') + ".java"), JavaFileObject.Kind.SOURCE) {
          @Override public Writer openWriter() { return new StringWriter(); }
          @Override public OutputStream openOutputStream() { return new ByteArrayOutputStream(); }
        };
      return m.invoke(filer, a);
    });
    return (ProcessingEnvironment) proxy(ProcessingEnvironment.class, (m, a) -> m.getName().equals("getFiler") ? skipping : m.invoke(env, a));
  }

  interface Call { Object apply(Method m, Object[] args) throws Exception; }

  static Object proxy(Class<?> type, Call call) {
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
      try {
        return call.apply(m, a);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    });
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
