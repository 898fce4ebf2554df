/*
 * Base builder that holds a working message created from a default instance and turns it into a
 * finished message. build takes the buildPartial result and checks initialization through that
 * message's IS_INITIALIZED answer, falling back to the registered schema when the answer is
 * neither 0 nor 1. clone returns a new builder from the default instance whose message is the
 * object buildPartial returns. mergeFrom parses a byte range into the working message through its
 * schema. Schemas are looked up by message class in SchemaRegistry.INSTANCE.
 */
package app.core;

import app.analytics.task.MissingFieldsException;
import app.media.ProtoReader;

import java.io.IOException;

public abstract class GeneratedBuilder implements Cloneable {
   public final GeneratedMessage defaultInstance;
   public GeneratedMessage message;

   public GeneratedBuilder(GeneratedMessage defaultInstance) {
      this.defaultInstance = defaultInstance;
      if (defaultInstance.isImmutable()) {
         throw new IllegalArgumentException("Default instance must be immutable.");
      } else {
         this.message = (GeneratedMessage)defaultInstance.dynamicMethod(FieldNumber.NEW_MUTABLE_INSTANCE);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so a checked exception passes through without a throws
      // clause; the RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   public final GeneratedMessage build() {
      GeneratedMessage result = this.buildPartial();
      result.getClass();
      // The IS_INITIALIZED answer is a byte: 1 means initialized, 0 means not, and any other value
      // defers to the schema check below.
      byte initializedState = (Byte)result.dynamicMethod(FieldNumber.IS_INITIALIZED);
      boolean initialized = true;
      if (initializedState != 1) {
         if (initializedState == 0) {
            initialized = false;
         } else {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            initialized = registry.getSchema(result.getClass()).isInitialized(result);
            result.dynamicMethod(FieldNumber.MAKE_IMMUTABLE);
         }
      }

      if (initialized) {
         return result;
      } else {
         throw new MissingFieldsException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
      }
   }

   public final GeneratedMessage buildPartial() {
      if (!this.message.isImmutable()) {
         return this.message;
      } else {
         GeneratedMessage current = this.message;
         current.getClass();
         SchemaRegistry registry = SchemaRegistry.INSTANCE;
         registry.getClass();
         registry.getSchema(current.getClass()).makeImmutable(current);
         current.makeImmutable();
         return this.message;
      }
   }

   public final void ensureMutable() {
      if (!this.message.isImmutable()) {
         int newMutableInstance = FieldNumber.NEW_MUTABLE_INSTANCE;
         GeneratedMessage copy = (GeneratedMessage)this.defaultInstance.dynamicMethod(newMutableInstance);
         GeneratedMessage current = this.message;
         SchemaRegistry registry = SchemaRegistry.INSTANCE;
         registry.getClass();
         registry.getSchema(copy.getClass()).mergeFrom(copy, current);
         this.message = copy;
      }
   }

   @Override
   public final Object clone() {
      int newBuilder = FieldNumber.NEW_BUILDER;
      GeneratedBuilder builder = (GeneratedBuilder)this.defaultInstance.dynamicMethod(newBuilder);
      // Both builders now hold the same message object, since buildPartial returns this.message on
      // each path.
      builder.message = this.buildPartial();
      return builder;
   }

   public final void mergeFrom(byte[] data, int length, ExtensionRegistryLite extensionRegistry) {
      try {
         if (!this.message.isImmutable()) {
            int newMutableInstance = FieldNumber.NEW_MUTABLE_INSTANCE;
            GeneratedMessage copy = (GeneratedMessage)this.defaultInstance.dynamicMethod(newMutableInstance);
            GeneratedMessage current = this.message;
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            registry.getSchema(copy.getClass()).mergeFrom(copy, current);
            this.message = copy;
         }

         try {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            GeneratedMessage current = this.message;
            registry.getClass();
            Schema schema = registry.getSchema(current.getClass());
            GeneratedMessage target = this.message;
            ProtoReader reader = new ProtoReader();
            extensionRegistry.getClass();
            // Parses data from offset 0 for length bytes into the working message.
            schema.parseFrom(target, data, 0, length, reader);
         } catch (ProtoParseException e) {
            throw e;
         } catch (IndexOutOfBoundsException e) {
            throw ProtoParseException.truncatedMessage();
         } catch (IOException e) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e);
         }
      } catch (Throwable thrown) {
         // rethrow lets any checked exception from the block escape this method, which declares
         // none.
         throw rethrow(thrown);
      }
   }
}
