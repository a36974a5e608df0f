/*
 * Merges an update zip archive into a base zip archive on a background thread, and reports the
 * outcome as game events. doInBackground first checks the update. If no base exists yet, it copies
 * the update into place. Otherwise it scans the update once, collecting the names of its entries
 * with data and the paths listed inside a ".remove" entry. A second pass writes a temporary
 * archive that holds the base entries neither removed nor replaced, followed by the update's
 * matching entries. That archive is then renamed over the base and the update is deleted, while
 * onPreExecute and onPostExecute post start and finish or failure events around the work.
 */
package com.renrolin.javaengine;

import android.os.AsyncTask;
import android.os.Process;
import android.text.TextUtils;

import com.elravo.tribezatwarandroid.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Adler32;
import java.util.zip.CheckedInputStream;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Runs as an AsyncTask with no inputs and a Boolean result in which true also covers every case
 * where nothing needed merging; no call in this class publishes the Long progress values.
 */
public class AssetPackingTask extends AsyncTask<Void, Long, Boolean> {
    /**
     * Path of the update archive; it is read up to three times and deleted only after the merged
     * archive has replaced the destination.
     */
    private String sourceZipPath;
    /**
     * Path of the base archive; appending ".tmp" gives the file the merge is written to before it
     * is renamed over this path.
     */
    private String destZipPath;

    public AssetPackingTask(String sourceZipPath, String destZipPath) {
        this.sourceZipPath = sourceZipPath;
        this.destZipPath = destZipPath;
    }

    /**
     * Copies in 1 KB chunks, creating or truncating the target; try-with-resources closes both
     * streams even when a read or write throws, and the exception reaches the caller.
     */
    private void copyFile(File from, File to) throws IOException  {
        try (InputStream in = new FileInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[1024];
            int len;
            while((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Logger.log("PackResources", "Assets run packing");
        try {
            // Lowering the priority is best effort: a failure is only printed and packing goes on.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        } catch (Exception e) {
            e.printStackTrace();
        }

        File sourceZip = new File(sourceZipPath);
        if (!sourceZip.exists()) {
            return false;
        }
        // A zero-length update counts as success with nothing to do, and the update file is left
        // in place.
        if (sourceZip.length() == 0) {
            Logger.log("PackResources", "Empty update not needed");
            return true;
        }
        List<String> sourceNames = new ArrayList<String>();
        List<String> obsoleteNames = new ArrayList<String>();
        ZipFile zipFile = null;
        try {
            // ZipFile parses the archive's entry list, so a corrupt or non-zip file fails here
            // before any streaming; the handle is closed in finally, and an archive with no
            // entries counts as done.
            zipFile = new ZipFile(sourceZipPath);
            int count = zipFile.size();
            if (count <= 0) {
                return true;
            }
        } catch (Exception e) {
            Logger.e("PackResources", "Invalid zip file");
            e.printStackTrace();
            return false;
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        File destZip = new File(destZipPath);
        // With no base yet, the update becomes the base by a plain byte copy and is kept on disk;
        // a partial copy is deleted, so a later run does not find a broken base.
        if (!destZip.exists() && sourceZip.exists()) {
            try {
                copyFile(sourceZip, destZip);
            } catch (Exception e) {
                e.printStackTrace();
                destZip.delete();
                return false;
            }
            return true;
        }

        InputStream inputStream = null;
        CheckedInputStream checkedInputStream = null;
        ZipInputStream inputZip = null;

        try {
            inputStream = new FileInputStream(sourceZip);
            checkedInputStream = new CheckedInputStream(inputStream, new Adler32());
            Logger.log("PackResources", "Checksum = " + checkedInputStream.getChecksum().getValue());
            Logger.log("PackResources", "length = " + sourceZip.length());

            inputZip = new ZipInputStream(new BufferedInputStream(checkedInputStream));
            ZipEntry ze;
            // First pass: it only classifies the update's entries by name and writes nothing, so
            // the second pass knows which base entries to drop and which update entries to copy.
            while ((ze = inputZip.getNextEntry()) != null) {
                if (isCancelled()) return false;

                // A streamed local header gives size -1 when the size is not recorded there, so
                // such entries, zero-length ones and any entry named "empty" are only logged and
                // are neither copied nor used as replacements.
                if (!ze.getName().equals("empty") && ze.getSize() > 0) {


                    // Every other qualifying name becomes a replacement: a base entry with the
                    // same name is dropped, and this entry is written in its place.
                    if (!ze.getName().equals(".remove")) {
                        Logger.log("PackResources", String.format("sourceNames add = %s", ze.getName()));
                        sourceNames.add(ze.getName());
                    }
                    else {
                        Logger.log("PackResources", String.format("ze.getName() == %s", ".remove"));
                        ByteArrayOutputStream holder = null;
                        try {
                            byte[] buffer = new byte[2048];
                            holder = new ByteArrayOutputStream();
                            int readCount;
                            // The ".remove" entry is read to its end;
                            // ByteArrayOutputStream.toString() decodes it with the platform
                            // default charset, and its lines name the base entries to drop.
                            while ((readCount = inputZip.read(buffer, 0, buffer.length)) > 0) {
                                holder.write(buffer, 0, readCount);
                            }
                            String names = holder.toString();
                            holder.close();
                            holder = null;
                            obsoleteNames.addAll(readObsoleteNames(names));
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (holder != null) {
                                try {
                                    holder.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                else {
                    Logger.log("PackResources", String.format("empty ze.getName() == %s", ze.getName()));
                }
                try {
                    // closeEntry skips any unread data, so the next getNextEntry starts at the
                    // following entry header.
                    inputZip.closeEntry();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isCancelled()) {
                return false;
            }
        }
        catch (Exception e) {
            // Any error in the first pass, a corrupt entry included, ends the task as failed
            // before the temporary archive is created.
            Logger.log("PackResources", "Checksum = " + checkedInputStream.getChecksum().getValue());
            e.printStackTrace();
            return false;
        }
        finally {
            if (inputZip != null) {
                try {
                    inputZip.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (checkedInputStream != null) {
                try {
                    checkedInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        Logger.e("PackResources", String.format("sourceNames count = %d, obsoleteNames count = %d", sourceNames.size(), obsoleteNames.size()));

        // An update holding only skipped entries changes nothing: success is reported and the
        // update file is kept.
        if (sourceNames.isEmpty() && obsoleteNames.isEmpty()) {
            Logger.log("PackResources", "Empty update not needed");
            return true;
        }

        String tmpZipPath = destZipPath + ".tmp";
        FileOutputStream fos = null;
        CheckedOutputStream checkedOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        ZipInputStream dstZipInputStream = null;
        CheckedInputStream dstCheckedInputStream = null;
        FileInputStream dstInputStream = null;
        // any entry that could not be read or written keeps the merged archive from replacing the destination
        boolean failed = false;

        try {
            fos = new FileOutputStream(tmpZipPath);
            checkedOutputStream = new CheckedOutputStream(fos, new Adler32());
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(checkedOutputStream));

            // The base archive is streamed in its stored order, and its kept entries are written
            // first, so they come before the update's entries in the merged archive.
            dstInputStream = new FileInputStream(destZipPath);
            dstCheckedInputStream = new CheckedInputStream(dstInputStream, new Adler32());
            dstZipInputStream = new ZipInputStream(new BufferedInputStream(dstCheckedInputStream));

            // the source archive is read once more to copy its new entries
            inputStream = new FileInputStream(sourceZip);
            checkedInputStream = new CheckedInputStream(inputStream, new Adler32());
            inputZip = new ZipInputStream(new BufferedInputStream(checkedInputStream));

            ZipEntry dstEntry;
            while ((dstEntry = dstZipInputStream.getNextEntry()) != null) {
                if (isCancelled()) return false;

                try {
                    // A base entry is dropped when it is listed for removal or when the update
                    // supplies one by that name; a name in both lists still ends up in the result,
                    // taken from the update.
                    if (!obsoleteNames.contains(dstEntry.getName())) {
                        if (!sourceNames.contains(dstEntry.getName())) {
                            Logger.e("PackResources", String.format("putNextEntry name = %s", dstEntry.getName()));

                            try {
                                // The data is inflated by the input stream and compressed again by
                                // the output stream; a throw here marks the merge failed, but the
                                // loop still moves on to the next base entry.
                                zipOutputStream.putNextEntry(recompressed(dstEntry));
                                byte[] buffer = new byte[2048];
                                int readCount;
                                while ((readCount = dstZipInputStream.read(buffer, 0, buffer.length)) > 0) {
                                    zipOutputStream.write(buffer, 0, readCount);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                failed = true;
                            }
                        } else {
                            Logger.e("PackResources", String.format("base zip entry name = %s", dstEntry.getName()));
                        }
                    } else {
                        Logger.e("PackResources", String.format("skip file name = %s", dstEntry.getName()));

                        try {
                            dstZipInputStream.closeEntry();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                } finally {
                    // closeEntry runs for every base entry, so the stream moves past data that was
                    // not copied; for removed entries it runs a second time, and if it throws here
                    // the exception leaves the whole try and the merge is marked failed.
                    if (dstZipInputStream != null) {
                        dstZipInputStream.closeEntry();
                    }
                }
            }

            if (isCancelled()) {
                return false;
            }

            // The update is walked again, and each entry whose name is still in sourceNames is
            // copied; the name is removed once it is written, so the walk can stop as soon as the
            // list is empty.
            if (sourceNames.size() > 0) {
                objloop:
                do {
                    ZipEntry sourceZipEntry = null;
                    try {
                        sourceZipEntry = inputZip.getNextEntry();
                    } catch (Exception e) {
                        e.printStackTrace();
                        failed = true;
                    }
                    // The walk ends when the update has no more entries, or when reading the next
                    // header threw; if the task was cancelled, the check inside the for loop
                    // leaves the outer loop instead.
                    if (sourceZipEntry == null && !isCancelled()) break;
                    if (sourceNames.size() == 0) break;
                    for (int i = 0; i < sourceNames.size(); i++) {
                        if (isCancelled()) break objloop;
                        if (sourceNames.get(i).equals(sourceZipEntry.getName())) {
                            try {
                                Logger.e("PackResources", String.format("add new entry name = %s", sourceZipEntry.getName()));
                                zipOutputStream.putNextEntry(recompressed(sourceZipEntry));

                                byte[] buffer = new byte[2048];
                                int readCount;
                                while ((readCount = inputZip.read(buffer, 0, buffer.length)) > 0) {
                                    zipOutputStream.write(buffer, 0, readCount);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                failed = true;
                            }
                            // Only names collected in the first pass can match, so the ".remove"
                            // entry and the skipped entries are never written to the result.
                            sourceNames.remove(i);
                            break;
                        }
                    }
                    try {
                        inputZip.closeEntry();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (true);
                if (isCancelled()) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        } finally {
            if (inputZip != null) {
                try {
                    inputZip.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (dstZipInputStream != null) {
                try {
                    dstZipInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (dstInputStream != null) {
                try {
                    dstInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Closing the zip output writes its central directory; without it the archive cannot
            // be read, so unlike the other closes, a failure here marks the merge failed.
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (checkedInputStream != null) {
                try {
                    checkedInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (checkedOutputStream != null) {
                try {
                    checkedOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (dstCheckedInputStream != null) {
                try {
                    dstCheckedInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        boolean success = false;
        try {
            File newDstZip = new File(tmpZipPath);
            File oldSourceZip = new File(sourceZipPath);

            // On failure both the base and the update stay as they were and only the temporary
            // file is removed, so the task can be run again.
            if (failed) {
                newDstZip.delete();
                return false;
            }

            // the merged archive takes the destination's place at once, and only then the source goes
            boolean successRenamedTmp = newDstZip.renameTo(destZip);
            // The update is deleted only after a successful rename; a failed rename deletes the
            // temporary file and leaves both inputs untouched.
            if (successRenamedTmp) {
                Logger.e("PackResources", String.format("rename tempZip (%s) = %b", tmpZipPath, successRenamedTmp));
                Logger.e("PackResources", String.format("delete sourceZip (%s) = true", sourceZipPath));
                oldSourceZip.delete();
                success = true;
            }
            else {
                Logger.e("PackResources", String.format("rename tempZip (%s) = %b", tmpZipPath, successRenamedTmp));
                newDstZip.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Logger.e("PackResources", "Assets start packing");
        // Runs on the main thread before doInBackground starts, so this event precedes the finish
        // or failure event.
        GameEventHandler.getInstance().postEvent("StartPackingFile");
    }

    @Override
    protected void onProgressUpdate(Long... progress) {
        // Nothing publishes progress, so this override only defers to AsyncTask.
        super.onProgressUpdate(progress);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        Logger.log("PackResources", "Assets finish packing");
        // Runs on the main thread with doInBackground's result; true also covers the no-op cases,
        // and a cancelled task gets onCancelled instead, so neither event is posted from here
        // then.
        if (result) {
            Logger.log("PackResources", "Assets finish downloading success");
            GameEventHandler.getInstance().postEvent("FinishedPackingFile");
        } else {
            Logger.log("PackResources", "Assets finish downloading failed");
            GameEventHandler.getInstance().postEvent("FailedPackingFile");
        }
    }

    // A copy of an entry to write again: it is compressed anew, so its recorded compressed size does not hold.
    private static ZipEntry recompressed(ZipEntry entry) {
        // The copy constructor carries over name, method, time, size and CRC; with the compressed
        // size left unknown, ZipOutputStream takes it from the bytes it actually produces.
        ZipEntry copy = new ZipEntry(entry);
        copy.setCompressedSize(-1);
        return copy;
    }

    /**
     * Splits on "\n", trims each piece so "\r" endings and spaces go, drops blank lines and strips
     * one leading "/" or "\\" so the names match entry names; for "/a.png\r\n\\b.txt\n\n" it
     * returns a.png and b.txt, and empty or null text yields an empty list.
     */
    private ArrayList<String> readObsoleteNames(String obsoleteNamesString) {
        ArrayList<String> list = new ArrayList<String>();
        if (!TextUtils.isEmpty(obsoleteNamesString)) {
            Logger.log("PackResources", "[AssetsDownloadManager]: Removing obsolete files...\n");
            for(String obsoleteFile : obsoleteNamesString.split("\n")) {
                String processedFile = obsoleteFile.trim();
                Logger.e("PackResources", String.format("read obsolete file name = %s", processedFile));
                if (!TextUtils.isEmpty(processedFile)) {
                    if(processedFile.startsWith("/") || processedFile.startsWith("\\")) {
                        processedFile = processedFile.substring(1);
                    }
                    Logger.e("PackResources", String.format("add obsolete processing file name = %s", processedFile));
                    list.add(processedFile);
                }
            }
        }
        return list;
    }
}
