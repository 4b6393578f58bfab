/*
 * Builds, once at class load, a fixed map from five XML type specs (reader, reader options,
 * writer, writer options, reader exception) to the meta objects that expose them to the BSL
 * compiler, each meta object wrapping its runtime adapter or implementation. The static block runs
 * before INSTANCE is created, so the map is complete before any instance exists. After building
 * the map, it checks that every key is among the types XmlTypesProvider reports, so a type
 * registered here but unknown to the provider makes class initialization fail with
 * IllegalStateException. getMetaObject is a plain lookup in that map, and getTypesProvider returns
 * the same provider the check uses.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.api;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderBslExceptionType;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderOptionsType;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderType;
import com.e1c.g5rt.appliedobjects.xml.common.XmlTypesProvider;
import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterOptionsType;
import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterType;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.XmlReaderExceptionRtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.XmlReaderOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.XmlReaderRtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.XmlWriterOptionsRtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.XmlWriterRtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.XmlReaderBslAdapter;
import com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.XmlReaderOptionsBslAdapter;
import com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.XmlWriterBslAdapter;
import com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.XmlWriterOptionsBslAdapter;
import com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.exceptions.XmlReaderExceptionBslImpl;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Предоставляет типы, как bsl-объекты в компиляторе.
 */
public final class XmlBslEnvironmentPart implements IBslEnvironmentPart
{
    /**
     * Never changes after the static block and is shared by every caller of getMetaObject.
     */
    private final static Map<G5TypeSpec, IMetaObject> ENV_PART;

    static
    {
        // The builder rejects duplicate keys when build() runs, so registering the same type spec
        // twice makes class loading fail with IllegalArgumentException.
        ImmutableMap.Builder<G5TypeSpec, IMetaObject> envPartBuilder = new ImmutableMap.Builder<>();
        envPartBuilder.put(XmlReaderType.INSTANCE, new XmlReaderRtMetaObject(new XmlReaderBslAdapter()));
        envPartBuilder.put(XmlReaderOptionsType.INSTANCE,
            new XmlReaderOptionsRtMetaObject(new XmlReaderOptionsBslAdapter()));
        envPartBuilder.put(XmlWriterType.INSTANCE, new XmlWriterRtMetaObject(new XmlWriterBslAdapter()));
        envPartBuilder.put(XmlWriterOptionsType.INSTANCE,
            new XmlWriterOptionsRtMetaObject(new XmlWriterOptionsBslAdapter()));
        envPartBuilder.put(XmlReaderBslExceptionType.INSTANCE,
            new XmlReaderExceptionRtMetaObject(XmlReaderExceptionBslImpl.INSTANCE));
        ENV_PART = envPartBuilder.build();
        // Все зарегистрированные типы должны быть известны провайдеру типов
        if (!XmlTypesProvider.INSTANCE.getTypes().containsAll(ENV_PART.keySet()))
            throw new IllegalStateException();
    }

    /**
     * Общий экземпляр {@link XmlBslEnvironmentPart}.
     */
    public final static XmlBslEnvironmentPart INSTANCE = new XmlBslEnvironmentPart();

    public ITypesProvider getTypesProvider()
    {
        return XmlTypesProvider.INSTANCE;
    }

    @Override
    public IMetaObject getMetaObject(G5TypeSpec ig5Type)
    {
        // Returns null for any type spec other than the five registered above, so callers must
        // handle a missing entry.
        return ENV_PART.get(ig5Type);
    }
}
