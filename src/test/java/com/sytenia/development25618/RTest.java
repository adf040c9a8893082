/*
 * Walks every nested class of R by reflection and checks each public field's int id: its top byte
 * must be 0x7f, its second byte must match across one class and not be shared with another class,
 * and no id may repeat.
 */
package com.sytenia.development25618;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/**
 * Verifica id-urile din R: sunt ale aplicatiei, fiecare tip are octetul lui si nu se repeta.
 */
public class RTest {

    @Test
    public void idsStayInTheirTypeRange() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // Bits 16–23 give the type byte, so 0x7f040012 yields 0x04.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes the class's type byte; put returns any earlier owner, so
                // non-null means a clash.
                if (typeByte == null) {
                    typeByte = idType;
                    String other = typeOwners.put(typeByte, type.getSimpleName());
                    assertTrue(name + " are octetul de tip al lui " + other, other == null);
                }
                assertEquals(name, (int) typeByte, idType);
                assertTrue(name + " se repeta", ids.add(id));
            }
        }
        // A nested class with no fields never registers a byte, so this count fails.
        assertEquals(R.class.getDeclaredClasses().length, typeOwners.size());
    }
}
